/*
 * A Dagger factory for the Boolean from KeyModule. create hands out one shared instance, and get
 * boxes the constant true returned by provide.
 */
package com.quaremex.mood.ui.screens.home.settings;

import dagger.internal.Factory;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * The holder class delays building INSTANCE until create first touches it. JVM class
         * initialization makes that happen once.
         */
        private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

    }

    public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static boolean provide() {
        // Always true, because KeyModule.provide returns a constant.
        return SettingsViewModel_HiltModules.KeyModule.provide();
    }
}
