/*
 * Exposes CalendarViewModel_HiltModules.KeyModule.provide through one shared factory whose get()
 * always yields Boolean true.
 */
package com.quaremex.mood.ui.screens.home.diary;

import dagger.internal.Factory;

public final class CalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * The nested holder creates the shared factory on the first create() call, and JVM class
     * initialization makes that happen once even across threads.
     */
    public static final class InstanceHolder {
        private static final CalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static CalendarViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return CalendarViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
