/*
 * Value that pairs one paragraph's ParagraphIntrinsics with its character range, from startIndex
 * to endIndex, in the full text. MaxParagraphSelector reads these entries to find the widest
 * paragraph. equals compares all three fields, hashCode folds them in the same order with
 * multiplier 31, and toString prints them.
 */
package app.text.paragraph;

import helpers.ComposeNodeHelper;
import intrinsics.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
   public final ParagraphIntrinsics intrinsics;

   public final int startIndex;

   public final int endIndex;

   public ParagraphIntrinsicInfo(ParagraphIntrinsics var1, int var2, int var3) {
      this.intrinsics = var1;
      this.startIndex = var2;
      this.endIndex = var3;
   }

   @Override
   public final boolean equals(Object var1) {
      if(this == var1) {
         return true;
      } else if(!(var1 instanceof ParagraphIntrinsicInfo)) {
         return false;
      } else {
         ParagraphIntrinsicInfo var5 = (ParagraphIntrinsicInfo)var1;
         if(!this.intrinsics.equals(var5.intrinsics)) {
            return false;
         } else if(this.startIndex != var5.startIndex) {
            return false;
         } else {
            return this.endIndex == var5.endIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with the intrinsics' hash times 31, mixes in startIndex, then adds
      // endIndex's hash, so values that equals treats as equal get equal hashes.
      int var1 = this.intrinsics.hashCode() * 31;
      int var2 = ComposeNodeHelper.mixInt(this.startIndex, var1, 31);
      return Integer.hashCode(this.endIndex) + var2;
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
      var1.append(this.intrinsics);
      var1.append(", startIndex=");
      var1.append(this.startIndex);
      var1.append(", endIndex=");
      return ComposeNodeHelper.closeWithInt(var1, this.endIndex, ')');
   }
}
