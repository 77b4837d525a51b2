/*
 * Platform-specific paragraph option holding only includeFontPadding, which is false both in
 * DEFAULT and through the no-argument constructor. equals and hashCode depend on that flag alone.
 * hashCode adds Integer.hashCode(0), which is 0, and toString always appends
 * emojiSupportMatch=EmojiSupportMatch.Default as fixed text.
 */
package app.text.paragraph;

public final class PlatformParagraphStyle {
   public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(false);

   public final boolean includeFontPadding;

   public PlatformParagraphStyle() {
      this.includeFontPadding = false;
   }

   public PlatformParagraphStyle(boolean var1) {
      this.includeFontPadding = var1;
   }

   @Override
   public final boolean equals(Object var1) {
      if(this == var1) {
         return true;
      } else if(!(var1 instanceof PlatformParagraphStyle)) {
         return false;
      } else {
         boolean var2 = ((PlatformParagraphStyle)var1).includeFontPadding;
         return this.includeFontPadding == var2;
      }
   }

   @Override
   public final int hashCode() {
      int var1 = Boolean.hashCode(this.includeFontPadding) * 31;
      return Integer.hashCode(0) + var1;
   }

   @Override
   public final String toString() {
      return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
   }
}
