/*
 * No-argument callback that passes a stored StateHolder to one of two targets. Kind 0 selects the
 * first target, and any other kind selects the second.
 */
package com.quaremex.mood.ui.screens.edit;

import state.StateHolder;

import functions.Lambda0;

public final class EditStateThunk implements Lambda0 {
    public final int kind;
    public final StateHolder state;

    public EditStateThunk(StateHolder mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EditDiaryScreenKt$EditDiaryScreen$4.EditScreen$lambda$0(this.state);
            default:
                // Any kind other than 0 lands here.
                return EditDiaryScreenKt$EditDiaryScreen$5.EditScreen$lambda$2(this.state);
        }
    }
}
