/*
 * Holds the preview lambda built once, when the class is loaded, by wrapping the $1 content
 * instance in F0.f_2 with the constant 2044639029 and false. The getter returns whatever lambda_1
 * currently holds.
 */
package com.quaremex.mood.components.appbar.action;

public final class ComposableSingletons$MoodOverflowActionItemKt {
    public static final ComposableSingletons$MoodOverflowActionItemKt INSTANCE = new ComposableSingletons$MoodOverflowActionItemKt();
    /**
     * This field is public and non-final, so any assignment to it changes what the getter returns.
     */
    public static u7.e_2 lambda_1;

    static {
        ComposableSingletons$MoodOverflowActionItemKt$1 content = ComposableSingletons$MoodOverflowActionItemKt$1.INSTANCE;
        lambda_1 = new F0.f_2(2044639029, content, false);
    }

    public final u7.e_2 getLambda_1$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_1;
    }
}
