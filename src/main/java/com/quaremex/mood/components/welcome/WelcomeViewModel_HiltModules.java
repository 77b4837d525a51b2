/*
 * Bundles the Hilt modules for WelcomeViewModel. BindsModule's abstract binds exposes it as a
 * ViewModel, and KeyModule.provide returns true on every call.
 */
package com.quaremex.mood.components.welcome;

import androidx.lifecycle.ViewModel;

public final class WelcomeViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(WelcomeViewModel viewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private WelcomeViewModel_HiltModules() {
    }
}
