/*
 * Holds the single ComposableLambda wrapping the MoodListItem sample; the getter returns that same
 * static field, so callers share one instance.
 */
package com.quaremex.mood.components.listitem;

import composable.ComposableLambda;

import functions.Function2;

public final class ComposableSingletons$MoodListItemKt {
    public static final ComposableSingletons$MoodListItemKt INSTANCE = new ComposableSingletons$MoodListItemKt();
    public static Function2 lambda_1 = new ComposableLambda(524723406, ComposableSingletons$MoodListItemKt$1.INSTANCE, false);

    public final Function2 getLambda_1$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_1;
    }
}
