/*
 * Exposes UnlockViewModel's KeyModule.provide as a Dagger Boolean factory. create hands back one
 * shared instance kept in InstanceHolder, and both get and the static provide return the module's
 * value, which is true.
 */
package com.quaremex.mood.components.unlock;

import dagger.internal.Factory;

public final class UnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The nested holder delays creating the shared instance until instance is first called, and
     * class initialization ensures it is created only once.
     */
    public static final class InstanceHolder {
        private static final UnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static UnlockViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static UnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return UnlockViewModel_HiltModules.KeyModule.provide();
    }
}
