/*
 * Hilt modules for HomeVaultNavBarViewModel: BindsModule binds it as a ViewModel and
 * KeyModule.provide always returns true. Private constructors stop all three classes from being
 * instantiated.
 */
package com.quaremex.mood.ui.screens.home.navbar;

import androidx.lifecycle.ViewModel;

public final class HomeVaultNavBarViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HomeVaultNavBarViewModel homeVaultNavBarViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private HomeVaultNavBarViewModel_HiltModules() {
    }
}
