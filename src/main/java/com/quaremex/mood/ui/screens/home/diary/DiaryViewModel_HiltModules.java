/*
 * Groups two module classes for DiaryViewModel, an abstract binds returning ViewModel and a
 * provide that always returns true; all three constructors are private.
 */
package com.quaremex.mood.ui.screens.home.diary;

import androidx.lifecycle.ViewModel;

public final class DiaryViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DiaryViewModel diaryViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private DiaryViewModel_HiltModules() {
    }
}
