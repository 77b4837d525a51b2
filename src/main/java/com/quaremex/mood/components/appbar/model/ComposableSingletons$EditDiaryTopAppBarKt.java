/*
 * Holds the two edit-diary top bar slot bodies as static e_2 fields. Each is the matching
 * singleton wrapped in an f_2 with its own fixed key, and each is returned by a plain getter.
 */
package com.quaremex.mood.components.appbar.model;

import F0.f_2;

import u7.e_2;

public final class ComposableSingletons$EditDiaryTopAppBarKt {
    public static final ComposableSingletons$EditDiaryTopAppBarKt INSTANCE = new ComposableSingletons$EditDiaryTopAppBarKt();

    public static e_2 lambda_1 = new f_2(1739943005, ComposableSingletons$EditDiaryTopAppBarKt$1.INSTANCE, false);

    /**
     * This field wraps the 保存 body, while lambda_1 wraps the 返回 one.
     */
    public static e_2 lambda_2 = new f_2(-928095856, ComposableSingletons$EditDiaryTopAppBarKt$2.INSTANCE, false);

    public final e_2 getLambda_1$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_2;
    }
}
