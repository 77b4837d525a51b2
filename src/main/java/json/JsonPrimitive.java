package json;

import json.internal.NumberParser;
import json.internal.StringNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a JSON primitive value.
 * A primitive value is either a String, a Number or a Boolean.
 */
public final class JsonPrimitive extends JsonElement {
    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral. BigDecimal, Double, Float,
     * any other Number subclass, and strings holding digits all return false.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    /**
     * Never null once constructed, because every constructor rejects null with a
     * NullPointerException.
     */
    public final Serializable value;

    /**
     * Create a primitive containing a boolean value.
     *
     * @param bool the value to create the primitive with.
     */
    public JsonPrimitive(Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    /**
     * Create a primitive containing a {@link Number}.
     * @param number the value to create the primitive with.
     */
    public JsonPrimitive(Number number) {
        value = Objects.requireNonNull(number);
    }

    /**
     * Create a primitive containing a String value.
     * @param string the value to create the primitive with.
     */
    public JsonPrimitive(String string) {
        value = Objects.requireNonNull(string);
    }

    /**
     * Convenience method to get this element as a {@link Number}.
     *
     * @return this element as a {@link Number}.
     * @throws UnsupportedOperationException if this element is a boolean.
     */
    public Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof String) {
            return new StringNumber((String) value);
        }

        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    /**
     * Convenience method to get this element as a String.
     *
     * @return this element as a String.
     */
    @Override
    public String getAsString() {
        if (value instanceof String) return (String) value;
        // Uses the stored type's own toString, so Integer 5 gives "5" but Double 5.0 gives "5.0".
        if (value instanceof Number) return getAsNumber().toString();
        if (value instanceof Boolean) return ((Boolean) value).toString();
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    /**
     * Convenience method to get this element as a primitive double.
     *
     * @return this element as a primitive double.
     * @throws NumberFormatException if this element is a String that cannot be converted to a double.
     */
    @Override
    public double getAsDouble() {
        // A Long above 2^53 loses precision here: 9007199254740993 becomes 9.007199254740992E15.
        return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    /**
     * Convenience method to get this element as a primitive float.
     *
     * @return this element as a primitive float.
     * @throws NumberFormatException if this element is a String that cannot be converted to a float.
     */
    @Override
    public float getAsFloat() {
        return value instanceof Number ? getAsNumber().floatValue() : Float.parseFloat(getAsString());
    }

    /**
     * Convenience method to get this element as a primitive long.
     *
     * @return this element as a primitive long.
     * @throws NumberFormatException if this element is a String that cannot be converted to a long.
     */
    @Override
    public long getAsLong() {
        // longValue truncates toward zero, so Double 2.9 gives 2. The string "2.9" throws
        // NumberFormatException instead.
        return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    /**
     * Returns this element as a BigInteger by converting from the underlying type.
     *
     * @return this element as a BigInteger.
     * @throws NumberFormatException if this element is a String that cannot be converted to a BigInteger.
     */
    public BigInteger getAsBigInteger() {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        } else if (isIntegral(this)) {
            // Byte, Short, Integer and Long widen to long without loss, so this is exact.
            return BigInteger.valueOf(getAsNumber().longValue());
        } else {
            // A Double 3.0 becomes "3.0", which BigInteger rejects. Non-integral numbers therefore
            // fail here rather than being truncated.
            String s = getAsString();
            NumberParser.checkNumberString(s);
            return new BigInteger(s);
        }
    }

    /**
     * Convenience method to get this element as a primitive int.
     *
     * @return this element as a primitive int.
     * @throws NumberFormatException if this element is a String that cannot be converted to a number.
     */
    @Override
    public int getAsInt() {
        // intValue keeps the low 32 bits, so Long 4294967297 (2^32 + 1) gives 1.
        return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    /**
     * Convenience method to get this element as a primitive boolean.
     *
     * @return this element as a primitive boolean.
     */
    public boolean getAsBoolean() {
        // A string is true only if it equals "true", ignoring case. "1", "yes" and number values
        // all give false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        JsonPrimitive other = (JsonPrimitive) obj;
        if (value == null) return other.value == null;

        // Special case ints and longs for value equality
        if (isIntegral(this) && isIntegral(other)) {
            if (value instanceof BigInteger || other.value instanceof BigInteger) {
                return getAsBigInteger().equals(other.getAsBigInteger());
            }
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }

        if (value instanceof Number && other.value instanceof Number) {
            // Special case BigDecimals for proper value equality
            if (value instanceof BigDecimal && other.value instanceof BigDecimal) {
                BigDecimal b1 = value instanceof BigDecimal ? (BigDecimal) value : NumberParser.parseBigDecimal(getAsString());
                BigDecimal b2 = other.value instanceof BigDecimal ? (BigDecimal) other.value : NumberParser.parseBigDecimal(other.getAsString());
                return b1.compareTo(b2) == 0;
            }
            // Mixed number types compare as doubles. Integer 1 equals Double 1.0, but Double 0.1
            // does not equal Float 0.1f. NaN is made equal to NaN.
            double a = getAsDouble();
            double b = other.getAsDouble();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        // Strings and booleans compare with equals, so the string "1" never equals the number 1.
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        // Special case ints and longs so that they have the same hashcode
        if (isIntegral(this)) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            // doubleToLongBits maps every NaN to one bit pattern, so all NaN values, which are
            // equal, share a hash.
            long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
