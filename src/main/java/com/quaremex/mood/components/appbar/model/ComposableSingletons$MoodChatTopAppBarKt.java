/*
 * Holds the four chat top bar slot bodies as static e_2 fields. Each is a singleton wrapped in an
 * f_2 under its own fixed key and returned by a plain getter.
 */
package com.quaremex.mood.components.appbar.model;

import F0.f_2;

import u7.e_2;

public final class ComposableSingletons$MoodChatTopAppBarKt {
    public static final ComposableSingletons$MoodChatTopAppBarKt INSTANCE = new ComposableSingletons$MoodChatTopAppBarKt();

    /**
     * lambda_1 and lambda_3 wrap identical 打开侧滑菜单 bodies, and lambda_2 and lambda_4 wrap identical
     * 新对话 bodies. Only the keys tell each pair apart.
     */
    public static e_2 lambda_1 = new f_2(2109073197, ComposableSingletons$MoodChatTopAppBarKt$1.INSTANCE, false);

    public static e_2 lambda_2 = new f_2(1250393824, ComposableSingletons$MoodChatTopAppBarKt$2.INSTANCE, false);

    public static e_2 lambda_3 = new f_2(-411347387, ComposableSingletons$MoodChatTopAppBarKt$3.INSTANCE, false);

    public static e_2 lambda_4 = new f_2(974214222, ComposableSingletons$MoodChatTopAppBarKt$4.INSTANCE, false);

    public final e_2 getLambda_1$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_4;
    }
}
