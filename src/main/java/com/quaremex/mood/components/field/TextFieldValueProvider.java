/*
 * Runs one of two value-update helpers with a stored x_2 value and b0_2 state. Tag 0 calls the
 * password field's updatePasswordFieldValue, and any other tag calls the text field's
 * updateTextFieldValue, both taking value then state.
 */
package com.quaremex.mood.components.field;

import x0.b0_2;

import y1.x_2;

import u7.Function0;

public final class TextFieldValueProvider implements Function0 {
    // Selects which function invoke() calls.
    public final int $tag;
    public final b0_2 state;
    public final x_2 value;

    public TextFieldValueProvider(x_2 value, b0_2 state, int tag) {
        this.$tag = tag;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$tag) {
            case 0:
                return MoodPasswordFieldKt.updatePasswordFieldValue(this.value, this.state);
            default:
                return MoodTextFieldKt.updateTextFieldValue(this.value, this.state);
        }
    }
}
