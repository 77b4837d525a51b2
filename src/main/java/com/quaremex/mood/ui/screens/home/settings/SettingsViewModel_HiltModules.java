/*
 * Holds two Hilt modules for SettingsViewModel. BindsModule declares it as a ViewModel binding,
 * and KeyModule supplies a constant true.
 */
package com.quaremex.mood.ui.screens.home.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
    private SettingsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract and never implemented here; it only declares that SettingsViewModel binds to
         * ViewModel.
         */
        public abstract ViewModel binds(SettingsViewModel settingsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }

    }
}
