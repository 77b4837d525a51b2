package com.quaremex.mood.components.field;

import F0.f_2;

import u7.Function2;

// Holds the composable lambda that renders a sample hidden password field.
public final class ComposableSingletons$MoodHiddenPasswordFieldKt {

    public static final ComposableSingletons$MoodHiddenPasswordFieldKt INSTANCE = new ComposableSingletons$MoodHiddenPasswordFieldKt();

    /**
     * Created once when the class loads; every call to the getter returns this same object.
     */
    public static Function2 lambda_1 = new f_2(1778325193, PasswordFieldPreviewLambda.INSTANCE, false);

    public final Function2 getLambda_1$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_1;
    }
}
