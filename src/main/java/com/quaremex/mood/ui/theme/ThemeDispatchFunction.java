/*
 * Implements the one-argument function interface c_2 as a switch over a variant fixed at
 * construction, so one class serves 29 numbered branches plus a default. Each call casts its
 * argument to the type its branch expects, so a wrong argument type fails with ClassCastException.
 * Branches 0 to 4 delegate to exit-transition factories in TransitionProviders. Branches 9 and 10
 * convert between a long holding two floats and a q_2 pair, and 11 and 12 format a byte as two hex
 * digits. Many other branches act on the argument, or only cast it, and return the shared value
 * y_2.a.
 */
package com.quaremex.mood.ui.theme;

import E.o_2;

import F.P_2;
import F.q_2;

import P0.b_2;

import h7.y_2;

import i1.M_2;

import java.util.Arrays;
import java.util.List;

import l0.V_2;
import l0.X_2;

import q1.A_2;
import q1.v_2;
import q1.x_2;

import r0.D_2;
import r0.F4_2;
import r0.d5_2;

import app.text.paragraph.J_2;

import u7.c_2;

import x0.C_2;

import y1.j_2;

// Several one-argument functions share this class; the variant picks which one runs.
public final class ThemeDispatchFunction implements c_2 {
    /**
     * Never changes after construction; any value outside 0 to 28 falls through to the default
     * branch.
     */
    private final int variant;

    public ThemeDispatchFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch that has no result of its own.
        y_2 unit = y_2.a;
        switch (this.variant) {
            case 0:
                return TransitionProviders.Exit.fourthExitTransition((o_2) obj);
            case 1:
                return TransitionProviders.Exit.secondExitTransition((o_2) obj);
            case 2:
                return TransitionProviders.Exit.thirdExitTransition((o_2) obj);
            case 3:
                return TransitionProviders.Exit.firstExitTransition((o_2) obj);
            case 4:
                return TransitionProviders.Exit.fifthExitTransition((o_2) obj);
            // Calls e with null on the argument and returns the unit value.
            case 5:
                ((g0.a_2) obj).e(null);
                return unit;
            case 6:
                List it = (List) obj;
                return unit;
            case 7:
                j_2 scope = (j_2) obj;
                return unit;
            case 8:
                // Returns true only when the argument is null; a non-null argument of another type
                // throws ClassCastException.
                return Boolean.valueOf(((P0.c_2) obj) == null);
            case 9:
                b_2 offset = (b_2) obj;
                // Reverses case 10: the high 32 bits become the first float of the q_2 and the low
                // 32 bits the second.
                long packedValue = offset.a;
                // Both halves holding NaN select the fallback value.
                return (0x7fffffff7fffffffL & packedValue) != 9205357640488583168L
                        ? new q_2(Float.intBitsToFloat((int) (packedValue >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & offset.a))) : V_2.a;
            case 10:
                q_2 vector = (q_2) obj;
                float vectorX = vector.a;
                float vectorY = vector.b;
                long highBits = Float.floatToRawIntBits(vectorX);
                // Packs the first value into the high and the second into the low 32 bits.
                long packedOffset = 0xffffffffL & Float.floatToRawIntBits(vectorY) | highBits << 32;
                return new b_2(packedOffset);
            case 11:
                // Formats with %02x; a negative byte is shown as its unsigned value, so -1 gives
                // "ff" and 10 gives "0a".
                byte byteValue = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
            case 12:
                // Behaves the same as case 11.
                byte otherByteValue = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(otherByteValue)}, 1));
            case 13:
                A_2 $this$logPerf = (A_2) obj;
                C_2 componentRef = r0.y_2.a;
                return unit;
            case 14:
                M_2 $this$semantics = (M_2) obj;
                // Stores the high 32 bits of a().x() as an int under D_2.f, then sets D_2.e to 0.
                $this$semantics.b(D_2.f, (int) ($this$semantics.a().x() >> 32));
                $this$semantics.b(D_2.e, 0.0f);
                return unit;
            case 15:
                A_2 composed = (A_2) obj;
                x_2.g(composed, 0);
                return unit;
            case 16:
                A_2 $this$logPerfBox = (A_2) obj;
                x_2.g($this$logPerfBox, 1);
                return unit;
            case 17:
                A_2 composed2 = (A_2) obj;
                return unit;
            case 18:
                A_2 composed3 = (A_2) obj;
                A7.j_2 property = x_2.a[5];
                // Sets v_2.l on the argument to true; cases 19 and 26 do the same.
                v_2.l.a(composed3, Boolean.TRUE);
                return unit;
            case 19:
                A_2 composed4 = (A_2) obj;
                A7.j_2 property2 = x_2.a[5];
                v_2.l.a(composed4, Boolean.TRUE);
                return unit;
            case 20:
                // Returns the same Integer unchanged; a null argument throws NullPointerException
                // at intValue().
                Integer treeNode = (Integer) obj;
                treeNode.intValue();
                return treeNode;
            case 21:
                A_2 composed5 = (A_2) obj;
                // Builds a q1.j_2 from two X_2(11) values and false, then stores it on the
                // argument through v_2.t.
                q1.j_2 axisRange = new q1.j_2(new X_2(11), new X_2(11), false);
                A7.j_2 property3 = x_2.a[11];
                v_2.t.a(composed5, axisRange);
                return unit;
            case 22:
                A_2 composed6 = (A_2) obj;
                x_2.j(composed6);
                return unit;
            case 23:
                A_2 composed7 = (A_2) obj;
                x_2.j(composed7);
                return unit;
            case 24:
                A_2 composed8 = (A_2) obj;
                x_2.g(composed8, 0);
                return unit;
            case 25:
                P_2 animationSpec = (P_2) obj;
                // Sets a to 6000 and adds value and time pairs so the value climbs by 90 and then
                // holds. It reaches 90 at 300 and holds to 1500, 180 at 1800 and holds to 3000,
                // 270 at 3300 to 4500, and 360 at 4800 to 6000; only the first pair gets b set to
                // w0.D_2.b.
                animationSpec.a = 6000;
                animationSpec.a(Float.valueOf(90.0f), 300).b = w0.D_2.b;
                animationSpec.a(Float.valueOf(90.0f), 1500);
                animationSpec.a(Float.valueOf(180.0f), 1800);
                animationSpec.a(Float.valueOf(180.0f), 3000);
                animationSpec.a(Float.valueOf(270.0f), 3300);
                animationSpec.a(Float.valueOf(270.0f), 4500);
                animationSpec.a(Float.valueOf(360.0f), 4800);
                animationSpec.a(Float.valueOf(360.0f), 6000);
                return unit;
            case 26:
                A_2 composed9 = (A_2) obj;
                A7.j_2 property4 = x_2.a[5];
                v_2.l.a(composed9, Boolean.TRUE);
                return unit;
            case 27:
                J_2 textLayoutCoordinates = (J_2) obj;
                C_2 componentRef2 = F4_2.a;
                return unit;
            case 28:
                List list = (List) obj;
                // Needs at least three Number elements; a shorter list throws
                // IndexOutOfBoundsException, and extra elements are ignored.
                return new d5_2(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());
            default:
                // Runs for every variant above 28 or below 0.
                A_2 $this$drawWithContent = (A_2) obj;
                float size = t0.a_2.a;
                return unit;
        }
    }
}
