/*
 * Passes each new value, cast to String, to the hidden password field's onValueChange handler.
 */
package com.quaremex.mood.components.field;

import u7.Function1;

public final class HiddenPasswordTransform implements Function1 {

    @Override
    public final Object invoke(Object it) {
        return MoodHiddenPasswordFieldKt$MoodHiddenPasswordField$1.onValueChange(((String) it));
    }
}
