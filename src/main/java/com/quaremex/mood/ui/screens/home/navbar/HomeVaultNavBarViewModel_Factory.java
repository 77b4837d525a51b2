/*
 * Dagger factory for HomeVaultNavBarViewModel, which takes no dependencies: create returns one
 * shared factory from InstanceHolder, and every get builds a new view model through newInstance.
 */
package com.quaremex.mood.ui.screens.home.navbar;

public final class HomeVaultNavBarViewModel_Factory implements dagger.internal.Factory {
    @Override
    public HomeVaultNavBarViewModel get() {
        return newInstance();
    }

    public static HomeVaultNavBarViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HomeVaultNavBarViewModel newInstance() {
        return new HomeVaultNavBarViewModel();
    }

    public static final class InstanceHolder {
        private static final HomeVaultNavBarViewModel_Factory INSTANCE = new HomeVaultNavBarViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
