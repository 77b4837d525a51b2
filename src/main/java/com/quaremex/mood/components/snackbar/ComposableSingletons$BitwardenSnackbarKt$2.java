/*
 * Wraps content in a call to q4_2.a and passes the holder's lambda_1 as that content, so running
 * this callback also runs the sample snackbar callback. Like that callback, it is a shared
 * stateless INSTANCE whose generic invoke unboxes its arguments, delegates to the typed invoke and
 * returns y_2.a.
 */
package com.quaremex.mood.components.snackbar;

import h7.y_2;

import r0.q4_2;

import u7.e_2;

import x0.o_2;
import x0.s_2;

final class ComposableSingletons$BitwardenSnackbarKt$2 implements e_2 {
    public static final ComposableSingletons$BitwardenSnackbarKt$2 INSTANCE = new ComposableSingletons$BitwardenSnackbarKt$2();

    @Override // u7.e_2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((o_2) composerArg, ((Number) changedArg).intValue());
        return y_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        // Same check as the snackbar callback: only when changed & 11 equals 2 can
        // composerImpl.Q() end the call early.
        if ((changed & 11) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
                return;
            }
        }
        // lambda_1 is read through the getter on every run, so a new value stored in that public
        // static field changes what is drawn here.
        q4_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableSingletons$BitwardenSnackbarKt.INSTANCE.getLambda_1$moodAndroid_v1_0_1_05131050_2_release(), composer, 12582912, 127);
    }

    public ComposableSingletons$BitwardenSnackbarKt$2() {}
}
