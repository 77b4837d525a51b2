/*
 * No-argument callback that returns a unit value. Type 0 uses
 * ComposableSingletons$MoodTopAppBarKt$3, type 1 uses ...$4, and any other value uses ...$5.
 */
package com.quaremex.mood.components.appbar;

final public class PreviewSlot implements u7.a_2 {
    public final int $type;

    public PreviewSlot(int i) {
        this.$type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                return ComposableSingletons$MoodTopAppBarKt$3.returnUnit();
            case 1:
                return ComposableSingletons$MoodTopAppBarKt$4.returnUnit();
            default:
                return ComposableSingletons$MoodTopAppBarKt$5.returnUnit();
        }
    }
}
