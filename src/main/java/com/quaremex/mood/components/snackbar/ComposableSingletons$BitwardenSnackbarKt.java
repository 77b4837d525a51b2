/*
 * Holds the two sample callbacks as public static e_2 fields, each wrapped in f_2, and returns
 * them through getters; lambda_2's callback reads lambda_1 through its getter each time it runs.
 */
package com.quaremex.mood.components.snackbar;

import F0.f_2;

import u7.e_2;

public final class ComposableSingletons$BitwardenSnackbarKt {
    public static final ComposableSingletons$BitwardenSnackbarKt INSTANCE = new ComposableSingletons$BitwardenSnackbarKt();
    /**
     * Each wrapper gets a fixed integer, the callback's shared INSTANCE and false; the fields are
     * not final, so each getter returns whatever is stored when it is called.
     */
    public static e_2 lambda_1 = new f_2(1987550741, ComposableSingletons$BitwardenSnackbarKt$1.INSTANCE, false);
    public static e_2 lambda_2 = new f_2(1470286224, ComposableSingletons$BitwardenSnackbarKt$2.INSTANCE, false);

    public final e_2 getLambda_1$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_2;
    }
}
