/*
 * Wraps a callback in a no-argument function. Mode 0 passes it to termsClickHandled and any other
 * mode to privacyPolicyClickHandled, returning that call's result.
 */
package com.quaremex.mood.components.register;

import u7.a_2;

public final class ScreenActionLambda implements a_2 {
    public final int mode;
    public final a_2 callback;

    public ScreenActionLambda(a_2 callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return RegistrationScreenKt.termsClickHandled(callback);
            default:
                return RegistrationScreenKt.privacyPolicyClickHandled(callback);
        }
    }
}
