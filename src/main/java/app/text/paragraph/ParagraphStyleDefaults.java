/*
 * Builds a ParagraphStyle by laying the specified arguments over a base style. Sentinel values
 * keep the base's setting: Integer.MIN_VALUE for align, direction and hyphens; 0 for lineBreak;
 * null for the object-typed settings; and a lineHeight whose bits under mask 1095216660480L are
 * all zero. NONE and UNSPECIFIED_UNIT expose 0 and ParagraphDefaults.UNSPECIFIED as constants.
 */
package app.text.paragraph;

import app.text.FontFamilyEntry;
import app.text.ParagraphDefaults;
import textstyle.AlignUtils;
import textstyle.IndentStyle;
import textstyle.IntUtils;
import textstyle.LineSpacingStyle;
import textstyle.TextAlignUtils;
import textstyle.TextMotionStyle;

public abstract class ParagraphStyleDefaults {
   public static final int NONE;

   public static final long UNSPECIFIED_UNIT;

   static {
      NONE = 0;
      FontFamilyEntry[] entries = ParagraphDefaults.ENTRIES;
      UNSPECIFIED_UNIT = ParagraphDefaults.UNSPECIFIED;
   }

   // Returns the base style itself when nothing differs; unspecified arguments keep the base style's values.
   public static final ParagraphStyle merge(ParagraphStyle var0, int var1, int var2, long var3, IndentStyle var5, PlatformParagraphStyle var6, LineSpacingStyle var7, int var8, int var9, TextMotionStyle var10) {
      // The fast path checks each argument in turn and returns var0 only if every argument is
      // unspecified or equal to the base's value, which avoids a new allocation. A single
      // differing argument falls through to the full merge below.
      if(AlignUtils.equal(var1, Integer.MIN_VALUE) || AlignUtils.equal(var1, var0.align)) {
         FontFamilyEntry[] entries = ParagraphDefaults.ENTRIES;
         if(((var3 & 1095216660480L) == 0L || ParagraphDefaults.equal(var3, var0.lineHeight)) && (var5 == null || var5.equals(var0.indent))
               && (IntUtils.equal(var2, Integer.MIN_VALUE) || IntUtils.equal(var2, var0.direction)) && (var6 == null || var6.equals(var0.platformStyle))
               && (var7 == null || var7.equals(var0.lineSpacing)) && (var8 == 0 || var8 == var0.lineBreak)
               && (TextAlignUtils.equal(var9, Integer.MIN_VALUE) || TextAlignUtils.equal(var9, var0.hyphens)) && (var10 == null || var10.equals(var0.motion))) {
            return var0;
         }
      }

      FontFamilyEntry[] entries = ParagraphDefaults.ENTRIES;
      long var11 = (var3 & 1095216660480L) == 0L ? var0.lineHeight : var3;
      IndentStyle var13 = var5 == null ? var0.indent : var5;
      int var14 = AlignUtils.equal(var1, Integer.MIN_VALUE) ? var0.align : var1;
      int var15 = IntUtils.equal(var2, Integer.MIN_VALUE) ? var0.direction : var2;
      PlatformParagraphStyle var16 = var0.platformStyle;
      // Equivalent to taking var6 when it is given and the base's platformStyle otherwise; if both
      // are null, the result is null.
      PlatformParagraphStyle var17 = var16 != null && var6 == null ? var16 : var6;
      LineSpacingStyle var18 = var7 == null ? var0.lineSpacing : var7;
      int var19 = var8 == 0 ? var0.lineBreak : var8;
      int var20 = TextAlignUtils.equal(var9, Integer.MIN_VALUE) ? var0.hyphens : var9;
      TextMotionStyle var21 = var10 == null ? var0.motion : var10;
      // Constructor arguments follow the same order as merge's own parameters: align, direction,
      // lineHeight, indent, platform style, line spacing, line break, hyphens, motion.
      return new ParagraphStyle(var14, var15, var11, var13, var17, var18, var19, var20, var21);
   }
}
