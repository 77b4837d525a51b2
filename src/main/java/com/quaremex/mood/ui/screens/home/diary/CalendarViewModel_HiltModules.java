/*
 * Groups two module classes for CalendarViewModel, an abstract binds returning ViewModel and a
 * provide that always returns true; all three constructors are private.
 */
package com.quaremex.mood.ui.screens.home.diary;

import androidx.lifecycle.ViewModel;

public final class CalendarViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CalendarViewModel calendarViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private CalendarViewModel_HiltModules() {
    }
}
