/*
 * No-argument callback that passes a stored CompositionLocalScope to one of three targets chosen
 * by kind. Kinds 0 and 1 each have their own branch, and every other value falls to the third.
 */
package com.quaremex.mood.ui.screens.edit;

import runtime.CompositionLocalScope;

import functions.Lambda0;

public final class EditScreenThunk implements Lambda0 {
    public final int kind;
    public final CompositionLocalScope scope;

    public EditScreenThunk(CompositionLocalScope compositionLocalScope, int i) {
        this.kind = i;
        this.scope = compositionLocalScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EditDiaryScreenKt$EditDiaryScreen$13.EditScreen$lambda$11$lambda$7$lambda$6(this.scope);
            case 1:
                return EditDiaryScreenKt.EditScreen$lambda$11$lambda$8(this.scope);
            default:
                // Reached for any kind other than 0 or 1, including negative values.
                return EditDiaryScreenKt.EditScreen$lambda$12(this.scope);
        }
    }
}
