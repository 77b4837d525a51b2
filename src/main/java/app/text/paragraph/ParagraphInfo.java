/*
 * Placement of one paragraph inside multi-paragraph text: its character range from startIndex to
 * endIndex, its line range, and its vertical span from top to bottom. The conversion methods move
 * values between the whole text's coordinates and this paragraph's own. toGlobal and toLocal shift
 * bounds vertically by top in opposite directions, toGlobalRange adds startIndex to both ends of a
 * packed range, and toLocalIndex bounds an index to the paragraph and measures it from startIndex.
 * equals, hashCode and toString cover all seven fields.
 */
package app.text.paragraph;

import geometry.Bounds;
import helpers.ComposeNodeHelper;
import textindex.LineIndexUtils;

public final class ParagraphInfo {
   public final Paragraph paragraph;

   public final int startIndex;

   public final int endIndex;

   public final int startLineIndex;

   public final int endLineIndex;

   public final float top;

   public final float bottom;

   public ParagraphInfo(Paragraph var1, int var2, int var3, int var4, int var5, float var6, float var7) {
      this.paragraph = var1;
      this.startIndex = var2;
      this.endIndex = var3;
      this.startLineIndex = var4;
      this.endLineIndex = var5;
      this.top = var6;
      this.bottom = var7;
   }

   public final Bounds toGlobal(Bounds var1) {
      // offset packed as (x = 0, y = top)
      return var1.translate((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
   }

   /**
    * The packed long holds the start in its high 32 bits and the end in its low 32 bits, and both
    * get startIndex added: range (2, 5) in a paragraph starting at 10 becomes (12, 15). When var3
    * is true, a range equal to RangeDefaults.ZERO is returned unchanged instead of being shifted.
    */
   public final long toGlobalRange(long var1, boolean var3) {
      if(var3) {
         int marker = RangeDefaults.MARKER;
         long zero = RangeDefaults.ZERO;
         if(RangeDefaults.equal(var1, zero)) {
            return zero;
         }
      }

      int marker = RangeDefaults.MARKER;
      int var4 = this.startIndex;
      return PackedRange.pack((int)(var1 >> 32) + var4, (int)(var1 & 4294967295L) + var4);
   }

   public final Bounds toLocal(Bounds var1) {
      float offset = -this.top;
      // Uses the negated top, so toLocal applies the opposite shift of toGlobal.
      return var1.translate((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL);
   }

   public final int toLocalIndex(int var1) {
      int var2 = this.endIndex;
      int var3 = this.startIndex;
      // With startIndex 10, global index 14 gives local 4. Indices outside the paragraph are first
      // passed through LineIndexUtils.clamp with startIndex and endIndex.
      return LineIndexUtils.clamp(var1, var3, var2) - var3;
   }

   @Override
   public final boolean equals(Object var1) {
      if(this == var1) {
         return true;
      } else if(!(var1 instanceof ParagraphInfo)) {
         return false;
      } else {
         ParagraphInfo var5 = (ParagraphInfo)var1;
         if(!this.paragraph.equals(var5.paragraph)) {
            return false;
         } else if(this.startIndex != var5.startIndex) {
            return false;
         } else if(this.endIndex != var5.endIndex) {
            return false;
         } else if(this.startLineIndex != var5.startLineIndex) {
            return false;
         } else if(this.endLineIndex != var5.endLineIndex) {
            return false;
         } else if(Float.compare(this.top, var5.top) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, var5.bottom) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int var1 = this.paragraph.hashCode() * 31;
      int var2 = ComposeNodeHelper.mixInt(this.startIndex, var1, 31);
      int var3 = ComposeNodeHelper.mixInt(this.endIndex, var2, 31);
      int var4 = ComposeNodeHelper.mixInt(this.startLineIndex, var3, 31);
      int var5 = ComposeNodeHelper.mixFloat(ComposeNodeHelper.mixInt(this.endLineIndex, var4, 31), this.top, 31);
      return Float.hashCode(this.bottom) + var5;
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder("ParagraphInfo(paragraph=");
      var1.append(this.paragraph);
      var1.append(", startIndex=");
      var1.append(this.startIndex);
      var1.append(", endIndex=");
      var1.append(this.endIndex);
      var1.append(", startLineIndex=");
      var1.append(this.startLineIndex);
      var1.append(", endLineIndex=");
      var1.append(this.endLineIndex);
      var1.append(", top=");
      var1.append(this.top);
      var1.append(", bottom=");
      return ComposeNodeHelper.closeWithFloat(var1, this.bottom, ')');
   }
}
