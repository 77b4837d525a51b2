/*
 * Puts eleven no-argument actions behind one class, chosen by a variant fixed at construction.
 * invoke returns whatever the selected static method returns, so callers can pass one instance
 * wherever a no-argument callback is expected.
 */
package com.quaremex.mood.components.button;

import u7.a_2;

// Dispatches to one of several no-argument callbacks selected by variant.
public final class ButtonSwitchSupplier implements a_2 {
    public final int variant;

    public ButtonSwitchSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 goes to the text selection button singleton, while variants 1 to 4 go
                // to the filled button helpers and 5 to 8 to the outlined ones.
                return ComposableSingletons$MoodTextSelectionButtonKt$3.returnUnit();
            case 1:
                return MoodFilledButtonKt.filledPreviewEmptyAction2();
            case 2:
                return MoodFilledButtonKt.filledPreviewEmptyAction3();
            case 3:
                return MoodFilledButtonKt.filledPreviewEmptyAction4();
            case 4:
                return MoodFilledButtonKt.filledPreviewEmptyAction5();
            case 5:
                return MoodOutlinedButtonKt.outlinedPreviewEmptyAction2();
            case 6:
                return MoodOutlinedButtonKt.outlinedPreviewEmptyAction3();
            case 7:
                return MoodOutlinedButtonKt.outlinedPreviewEmptyAction4();
            case 8:
                return MoodOutlinedButtonKt.outlinedPreviewEmptyAction5();
            case 9:
                return MoodTextButtonKt.emptyAction();
            // Every variant above 9, and every negative value, returns emptyContent, so 10 and 42
            // behave alike.
            default:
                return MoodTextButtonKt.emptyContent();
        }
    }
}
