/*
 * Two-argument callback that carries a view model, an index, text, a DiaryType, an action and two
 * int flags. It forwards all of them, plus its two call arguments, to one of two targets chosen by
 * kind. Both targets take the same parameter list and differ only in which method receives it.
 */
package com.quaremex.mood.ui.screens.edit;

import runtime.ComposeContext;

import functions.Lambda0;
import functions.Lambda2;

public final class EditScreenLambda implements Lambda2 {
    public final int kind;
    public final EditDiaryViewModel viewModel;
    public final int index;
    public final String text;
    public final DiaryType diaryType;
    public final Lambda0 action;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The last int parameter is the kind; the two before it become changedFlags and defaultFlags,
     * in that order.
     */
    public EditScreenLambda(EditDiaryViewModel editDiaryViewModel, int i, String str, DiaryType diaryType, Lambda0 function0, int i2, int i3, int i4) {
        this.kind = i4;
        this.viewModel = editDiaryViewModel;
        this.index = i;
        this.text = str;
        this.diaryType = diaryType;
        this.action = function0;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is cast to Integer and unboxed, so a null or non-Integer
                // value throws before the target runs.
                return EditDiaryScreenKt.EditDiaryScreen$lambda$10(this.viewModel, this.index, this.text, this.diaryType, this.action, this.changedFlags, this.defaultFlags, (ComposeContext) obj, ((Integer) obj2).intValue());
            default:
                // Any kind other than 0 reaches this branch, with the same arguments as case 0.
                return EditDiaryScreenKt.EditDiaryScreen$lambda$10$lambda$9(this.viewModel, this.index, this.text, this.diaryType, this.action, this.changedFlags, this.defaultFlags, (ComposeContext) obj, ((Integer) obj2).intValue());
        }
    }
}
