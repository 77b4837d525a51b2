/*
 * Holds the two Hilt modules for GeneratorViewModel. KeyModule provides a constant true value, and
 * BindsModule declares that a GeneratorViewModel is bound as a ViewModel.
 */
package com.quaremex.mood.ui.screens.home.generator;

import androidx.lifecycle.ViewModel;

public final class GeneratorViewModel_HiltModules {

    private GeneratorViewModel_HiltModules() {
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(GeneratorViewModel generatorViewModel);
    }
}
