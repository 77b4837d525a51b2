/*
 * Dagger factory exposing HomeVaultNavBarViewModel_HiltModules.KeyModule.provide as a Boolean, so
 * get boxes the true it returns.
 */
package com.quaremex.mood.ui.screens.home.navbar;

public final class HomeVaultNavBarViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static HomeVaultNavBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HomeVaultNavBarViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder is initialized only when create first runs, so every caller of create shares this
     * one instance.
     */
    public static final class InstanceHolder {
        private static final HomeVaultNavBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeVaultNavBarViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
