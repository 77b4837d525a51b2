/*
 * Single-argument callback whose kind picks one of two targets. The target object is cast
 * differently for each kind, so the kind and target passed to the constructor must match.
 */
package com.quaremex.mood.ui.screens.edit;

import state.StateHolder;

import functions.Lambda0;
import functions.Lambda1;

public final class EditEventLambda implements Lambda1 {
    public final int kind;
    public final Object target;

    public EditEventLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // With kind 0, target must be a StateHolder and the argument a String; other types
                // throw ClassCastException.
                return EditDiaryScreenKt$EditDiaryScreen$14.EditScreen$lambda$11$lambda$8$lambda$2((StateHolder) this.target, (String) obj);
            default:
                // Any kind other than 0 lands here, casting target to Lambda0 and the argument to
                // EditDiaryEvent.
                return EditDiaryScreenKt.EditScreen$lambda$1((Lambda0) this.target, (EditDiaryEvent) obj);
        }
    }
}
