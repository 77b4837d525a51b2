/*
 * Implements one Function0 whose body is picked by kind, which lets the sample items pass a click
 * action without a lambda class of their own.
 */
package com.quaremex.mood.components.listitem;

import functions.Function0;

public final class ListItemLambdaSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public ListItemLambdaSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$MoodGroupItemKt$1.invokeDefault();
            case 1:
                return ComposableSingletons$MoodListItemKt$1.invokeDefault();
            // Any kind other than 0 or 1, negatives included, falls through to
            // MoodListItemKt.invokeDefault.
            default:
                return MoodListItemKt.invokeDefault();
        }
    }
}
