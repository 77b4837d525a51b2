/*
 * Wraps WelcomeViewModel_HiltModules.KeyModule.provide as a Dagger Boolean factory. create returns
 * the one instance kept in InstanceHolder, and get boxes the result, which is always true.
 */
package com.quaremex.mood.components.welcome;

import dagger.internal.Factory;

public final class WelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Keeping the instance in a nested class delays its creation until instance is first called,
     * and class initialization guarantees it is built once, even across threads.
     */
    public static final class InstanceHolder {
        private static final WelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return WelcomeViewModel_HiltModules.KeyModule.provide();
    }
}
