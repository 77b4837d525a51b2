/*
 * Dagger factory that exposes MoodTagManagementViewModel_HiltModules.KeyModule.provide as a
 * Boolean, so get boxes the true it returns.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

public final class MoodTagManagementViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MoodTagManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MoodTagManagementViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder is initialized only when create first runs, so every caller of create shares this
     * one instance.
     */
    public static final class InstanceHolder {
        private static final MoodTagManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoodTagManagementViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
