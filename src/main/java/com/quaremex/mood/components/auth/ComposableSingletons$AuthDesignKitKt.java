/*
 * Holds one shared function created in the static initializer by wrapping the visibility icon
 * singleton in F0.f_2 with a fixed key; the getter returns that same object.
 */
package com.quaremex.mood.components.auth;

public final class ComposableSingletons$AuthDesignKitKt {
    public static final ComposableSingletons$AuthDesignKitKt INSTANCE = new ComposableSingletons$AuthDesignKitKt();

    public static u7.e_2 lambda_1;

    static {
        ComposableSingletons$AuthDesignKitKt$1 visibilityIcon = ComposableSingletons$AuthDesignKitKt$1.INSTANCE;
        lambda_1 = new F0.f_2(-758872735, visibilityIcon, false);
    }

    public final u7.e_2 getLambda_1$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_1;
    }
}
