/*
 * Two-argument function that casts its first argument to ColorHolder and otherwise ignores it. It
 * turns the second argument, a ColorValue's packed long, into an ARGB Integer through
 * ColorUtils.toArgb.
 */
package app.text.paragraph;

import colors.ColorUtils;
import colors.ColorValue;
import functions.Function2;
import graphics.ColorHolder;

public final class ColorToArgbConverter implements Function2 {
   public static final ColorToArgbConverter INSTANCE = new ColorToArgbConverter();

   @Override
   public final Object invoke(Object var1, Object var2) {
      ColorHolder var3 = (ColorHolder)var1;
      long var4 = ((ColorValue)var2).value;
      // A value of exactly 16 yields Boolean.FALSE instead, so callers must accept either a
      // Boolean or an Integer.
      return var4 == 16L ? (Object)Boolean.FALSE : Integer.valueOf(ColorUtils.toArgb(var4));
   }
}
