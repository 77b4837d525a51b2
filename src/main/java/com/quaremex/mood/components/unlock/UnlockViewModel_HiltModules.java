/*
 * Groups the Hilt modules for UnlockViewModel. BindsModule declares it as a ViewModel binding, and
 * KeyModule.provide returns true.
 */
package com.quaremex.mood.components.unlock;

import androidx.lifecycle.ViewModel;

public final class UnlockViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(UnlockViewModel viewModel);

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

    private UnlockViewModel_HiltModules() {
    }
}
