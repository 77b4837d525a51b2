/*
 * Single-argument callback that forwards a stored Lambda1 to one of two targets chosen by kind.
 * The constructor takes the callback first and the kind second, the reverse of the field order.
 */
package com.quaremex.mood.ui.screens.edit;

import layout.ToolbarRow;

import functions.Lambda1;

import runtime.EffectScope;

public final class EditNavigationLambda implements Lambda1 {
    public final int kind;
    public final Lambda1 callback;

    public EditNavigationLambda(Lambda1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // With kind 0, the argument must be an EffectScope.
                return EditDiaryNavigationKt$editDiaryDestination$1.invoke$lambda$0(this.callback, (EffectScope) obj);
            default:
                // Any kind other than 0 lands here, and the argument must be a ToolbarRow.
                return EditDiaryScreenKt$MarkdownToolBar$1$1$2.MarkdownToolBar$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0(this.callback, (ToolbarRow) obj);
        }
    }
}
