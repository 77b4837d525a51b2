/*
 * Supplies a state built from one fixed boolean, with the factory picked by the tag given at
 * construction. Tag 0 calls MoodPasswordFieldKt.createToggleState(value), and any other tag, such
 * as 1 or 5, calls createFlagState(value).
 */
package com.quaremex.mood.components.field;

import u7.Function0;

public final class BooleanStateSupplier implements Function0 {
    // Selects which function invoke() calls.
    public final int $tag;
    public final boolean value;

    public BooleanStateSupplier(boolean value, int tag) {
        this.$tag = tag;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.$tag) {
            case 0:
                return MoodPasswordFieldKt.createToggleState(this.value);
            default:
                return MoodPasswordFieldKt.createFlagState(this.value);
        }
    }
}
