/*
 * Dagger factory for KeyModule's Boolean. get and the static provide both delegate to
 * KeyModule.provide, so the result is always true. create returns one shared instance held in
 * InstanceHolder.
 */
package com.quaremex.mood.components.login;

import dagger.internal.Factory;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return LoginViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder's field is set when the class is first initialized, which happens once, on the
     * first getInstance call.
     */
    public static final class InstanceHolder {
        private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}

        public static LoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
