/*
 * Binds a W0_2 state to a one-argument function. Mode 0 casts the argument to y_2 for
 * applyIndicatorLayer, and other modes cast it to d_2 for drawIndicator.
 */
package com.quaremex.mood.components.register;

import Q0.y_2;

import S0.d_2;

import x0.W0_2;

public final class StrengthLambda implements u7.c_2 {
    public final int mode;
    public final W0_2 state;

    public StrengthLambda(W0_2 state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0:
                return PasswordStrengthIndicatorKt.applyIndicatorLayer(state, (y_2) p1);
            default:
                return PasswordStrengthIndicatorKt.drawIndicator(state, (d_2) p1);
        }
    }
}
