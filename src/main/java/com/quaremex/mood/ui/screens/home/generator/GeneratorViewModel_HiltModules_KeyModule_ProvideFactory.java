/*
 * The Dagger Factory for the key module's Boolean. create returns one shared instance from a
 * nested holder class, which the JVM initializes on first access. get boxes the result of
 * KeyModule.provide, which is always true.
 */
package com.quaremex.mood.ui.screens.home.generator;

public final class GeneratorViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {

    public static final class InstanceHolder {
        private static final GeneratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneratorViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static GeneratorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return GeneratorViewModel_HiltModules.KeyModule.provide();
    }

    @Override // dagger.internal.Factory
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
