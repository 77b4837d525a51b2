/*
 * Holds five shared lambdas for the settings screen, each built once in the static initializer.
 * Each one wraps a singleton from the SettingsScreenComposableSingleton classes in F0.f_2,
 * together with a fixed integer key and false. Fields 1 and 3 are typed u7.f_2 and wrap
 * three-argument invokes. Fields 2, 4 and 5 are e_2 and wrap two-argument ones. The getters only
 * return the fields, so every access yields the same wrapper objects.
 */
package com.quaremex.mood.ui.screens.home.settings;

import u7.e_2;

public final class ComposableSingletons$SettingsScreenKt {
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();
    public static u7.f_2 lambda_1;
    public static e_2 lambda_2;
    public static u7.f_2 lambda_3;
    public static e_2 lambda_4;
    public static e_2 lambda_5;

    static {
        // Every wrapper gets a different integer key, so keep the keys distinct when adding or
        // reordering entries.
        SettingsScreenComposableSingleton1 helpCardItem = SettingsScreenComposableSingleton1.INSTANCE;
        lambda_1 = new F0.f_2(67002472, helpCardItem, false);
        SettingsScreenComposableSingleton2 emptyContent = SettingsScreenComposableSingleton2.INSTANCE;
        lambda_2 = new F0.f_2(214470260, emptyContent, false);
        SettingsScreenComposableSingleton3 clearButtonText = SettingsScreenComposableSingleton3.INSTANCE;
        lambda_3 = new F0.f_2(-1862834957, clearButtonText, false);
        SettingsScreenComposableSingleton4 dialogText = SettingsScreenComposableSingleton4.INSTANCE;
        lambda_4 = new F0.f_2(1699054200, dialogText, false);
        SettingsScreenComposableSingleton5 yearbookCard = SettingsScreenComposableSingleton5.INSTANCE;
        lambda_5 = new F0.f_2(-41169287, yearbookCard, false);
    }

    /**
     * Returns the field set in the static block, so repeated calls give the same instance.
     */
    public final u7.f_2 getLambda_1$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_2;
    }

    public final u7.f_2 getLambda_3$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_4;
    }

    public final e_2 getLambda_5$moodAndroid_v1_0_1_05131050_2_release() {
        return lambda_5;
    }
}
