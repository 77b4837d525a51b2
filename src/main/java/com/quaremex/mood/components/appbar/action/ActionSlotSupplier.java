/*
 * No-argument callback whose $type picks the result. Type 0 gives the value from the overflow
 * preview singleton's getUnit, type 1 gives the empty overflow item callback, and any other value
 * gives the empty search item preview callback.
 */
package com.quaremex.mood.components.appbar.action;

final public class ActionSlotSupplier implements u7.a_2 {
    public final int $type;

    public ActionSlotSupplier(int i) {
        this.$type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                return ComposableSingletons$MoodOverflowActionItemKt$1.getUnit();
            case 1:
                return MoodOverflowActionItemKt.emptyMoodOverflowActionItemCallback();
            default:
                return MoodSearchActionItemKt.emptyMoodSearchActionItemPreviewCallback();
        }
    }
}
