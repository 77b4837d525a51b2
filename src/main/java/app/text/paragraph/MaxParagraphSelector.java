/*
 * Measurement over a ParagraphListHolder: mode 0 yields the largest preferredWidth among the
 * holder's ParagraphIntrinsicInfo entries, and any other mode yields the largest
 * layout.measuredWidth. Both branches scan the list once, keep the first maximum they find, and
 * return 0.0F when the list is empty; the result comes back boxed as a Float.
 */
package app.text.paragraph;

import collections.ListUtils;
import functions.Function0;
import java.util.ArrayList;
import paragraphs.ParagraphListHolder;

public final class MaxParagraphSelector implements Function0 {

   public final int mode;

   public final ParagraphListHolder holder;

   public MaxParagraphSelector(ParagraphListHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         // holder.infos must be an ArrayList of ParagraphIntrinsicInfo entries; any other list
         // type or element type fails the cast.
         ArrayList list = (ArrayList)this.holder.infos;
         Object best;
         if(list.isEmpty()) {
            best = null;
         } else {
            best = list.get(0);
            float bestWidth = ((ParagraphIntrinsicInfo)best).intrinsics.preferredWidth();
            int lastIndex = ListUtils.lastIndex(list);
            int i = 1;
            if(1 <= lastIndex) {
               while(true) {
                  Object candidate = list.get(i);
                  float width = ((ParagraphIntrinsicInfo)candidate).intrinsics.preferredWidth();
                  // Only a strictly larger width replaces the best, so ties keep the earlier
                  // entry. For example, widths 3, 7, 7, 5 select the entry at index 1 and return
                  // 7.
                  if(Float.compare(bestWidth, width) < 0) {
                     best = candidate;
                     bestWidth = width;
                  }

                  if(i == lastIndex) {
                     break;
                  }

                  ++i;
               }
            }
         }

         ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo)best;
         // The winner's width is read again here rather than reusing bestWidth. A null best arises
         // only from an empty list.
         return info != null ? info.intrinsics.preferredWidth() : 0.0F;
      }
      default: {
         ArrayList list = (ArrayList)this.holder.infos;
         Object best;
         if(list.isEmpty()) {
            best = null;
         } else {
            best = list.get(0);
            // Same scan as mode 0, but it measures each paragraph's layout.measuredWidth instead
            // of its preferred width.
            float bestWidth = ((ParagraphIntrinsicInfo)best).intrinsics.layout.measuredWidth();
            int lastIndex = ListUtils.lastIndex(list);
            int i = 1;
            if(1 <= lastIndex) {
               while(true) {
                  Object candidate = list.get(i);
                  float width = ((ParagraphIntrinsicInfo)candidate).intrinsics.layout.measuredWidth();
                  if(Float.compare(bestWidth, width) < 0) {
                     best = candidate;
                     bestWidth = width;
                  }

                  if(i == lastIndex) {
                     break;
                  }

                  ++i;
               }
            }
         }

         ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo)best;
         return info != null ? info.intrinsics.layout.measuredWidth() : 0.0F;
      }
      }
   }
}
