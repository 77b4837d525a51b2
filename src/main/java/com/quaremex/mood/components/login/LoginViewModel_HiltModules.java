/*
 * Groups LoginViewModel's Hilt module shapes: BindsModule binds the view model as a ViewModel, and
 * KeyModule supplies a flag that is always true.
 */
package com.quaremex.mood.components.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(LoginViewModel loginViewModel);
    }

    public static final class KeyModule {
        private KeyModule(){}

        public static boolean provide(){
            return true;
        }
    }

    private LoginViewModel_HiltModules() {}
}
