/*
 * On invoke, variant 0 forwards the action, the changed value, the composer and the unboxed flags
 * to invokePasswordEyeIcon; any other variant calls k3_2.i with the action and a value derived
 * from changed.
 */
package com.quaremex.mood.components.auth;

import h7.y_2;

import r0.k3_2;

import x0.b_2;
import x0.o_2;

public final class AuthSectionLambda implements u7.e_2 {
    public final int variant;
    public final u7.a_2 action;
    public final int changed;

    public AuthSectionLambda(int changed, int variant, u7.a_2 action) {
        this.variant = variant;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        o_2 composer = (o_2) composerObject;
        Integer flagsValue = (Integer) flagsObject;
        switch (this.variant) {
            case 0: {
                int flags = flagsValue.intValue();
                return AuthDesignKitKt.invokePasswordEyeIcon(this.action, this.changed, composer, flags);
            }
            default: {
                flagsValue.intValue();
                // Bit 0 of changed is forced on before the call to b_2.B: a changed of 6 becomes
                // 7, while 7 stays 7.
                int updated = b_2.B(this.changed | 1);
                k3_2.i(this.action, composer, updated);
                return y_2.a;
            }
        }
    }
}
