/*
 * No-argument callback whose kind decides both the target and how the stored object is cast. Kinds
 * 0 and 1 expect an EditDiaryViewModel, and any other kind expects a NavActions.
 */
package com.quaremex.mood.ui.screens.edit;

import navigation.NavActions;

import functions.Lambda0;

public final class EditViewModelThunk implements Lambda0 {
    public final int kind;
    public final Object target;

    public EditViewModelThunk(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kinds 0 and 1 pass the same view model type to two different targets.
                return EditDiaryScreenKt$EditDiaryScreen$13.EditScreen$lambda$11$lambda$7$lambda$5((EditDiaryViewModel) obj);
            case 1:
                return EditDiaryScreenKt$EditDiaryScreen$14.EditScreen$lambda$11$lambda$8$lambda$3((EditDiaryViewModel) obj);
            default:
                // Every kind other than 0 or 1 lands here, so target must then be a NavActions or
                // the cast throws ClassCastException.
                return EditDiaryGraphNavigationKt.EditDiaryRouteBuilder$mapGraph$1$1$lambda$51$lambda$50((NavActions) obj);
        }
    }
}
