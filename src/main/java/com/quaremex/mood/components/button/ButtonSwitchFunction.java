/*
 * Picks, by variant, which semantics or label function receives the single argument. Variants 0 to
 * 2 cast receiver to A_2, and every other value casts it to String.
 */
package com.quaremex.mood.components.button;

import q1.A_2;

import u7.c_2;

// Dispatches to one of several single-argument callbacks selected by variant.
public final class ButtonSwitchFunction implements c_2 {
    public final int variant;

    public ButtonSwitchFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.variant) {
            case 0:
                return MoodFilledButtonKt.applySemantics((A_2) receiver);
            case 1:
                return MoodOutlinedButtonKt.applyOutlinedSemantics((A_2) receiver);
            case 2:
                return MoodTextButtonKt.applyEmptySemantics((A_2) receiver);
            default:
                // Every variant from 3 upward, and any negative value, lands here, so receiver
                // must then be a String or null.
                return MoodTextSelectionButtonKt.ignoreLabelChange((String) receiver);
        }
    }
}
