/*
 * Hilt modules for MoodTagManagementViewModel: BindsModule binds it as a ViewModel and
 * KeyModule.provide always returns true. Private constructors stop all three classes from being
 * instantiated.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

import androidx.lifecycle.ViewModel;

public final class MoodTagManagementViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MoodTagManagementViewModel moodTagManagementViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MoodTagManagementViewModel_HiltModules() {
    }
}
