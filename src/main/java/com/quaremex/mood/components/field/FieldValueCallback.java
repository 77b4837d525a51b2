/*
 * Routes one argument plus a shared b0_2 state to one of four field helpers chosen by the tag.
 * Tags 0 and 1 pass a v_2 to focus handlers, and tag 2 and any higher tag pass a Boolean to the
 * toggle and flag setters.
 */
package com.quaremex.mood.components.field;

import O0.v_2;

import x0.b0_2;

import u7.Function1;

public final class FieldValueCallback implements Function1 {
    // Selects which function invoke() calls.
    public final int $tag;
    public final b0_2 state;

    public FieldValueCallback(b0_2 state, int tag) {
        this.$tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$tag) {
            case 0:
                return MoodPasswordFieldKt$MoodPasswordField$2.onFocusChanged(this.state, (v_2) obj);
            case 1:
                return MoodTextFieldKt$MoodTextField$2$2.onHasFocusedChanged(this.state, (v_2) obj);
            case 2:
                // Unboxing here and in the default branch needs a non-null Boolean argument.
                return MoodPasswordFieldKt.setToggleState(this.state, ((Boolean) obj).booleanValue());
            default:
                return MoodPasswordFieldKt.setFlagState(this.state, ((Boolean) obj).booleanValue());
        }
    }
}
