/*
 * Binds a b0_2 state to a no-argument function that calls one of two togglePasswordVisibility
 * helpers: the first for mode 0 and the second for any other mode.
 */
package com.quaremex.mood.components.register;

import u7.a_2;

import x0.b0_2;

public final class StateActionLambda implements a_2 {
    public final int mode;
    public final b0_2 state;

    public StateActionLambda(b0_2 state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return CompleteRegistrationScreenKt$CompleteRegistrationContent$2$2.togglePasswordVisibility(state);
            default:
                return CompleteRegistrationScreenKt$CompleteRegistrationContent$2$4.togglePasswordVisibility(state);
        }
    }
}
