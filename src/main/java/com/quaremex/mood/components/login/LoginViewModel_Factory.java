/*
 * Dagger factory for LoginViewModel. Each get call pulls a PrivacyManager from the provider and
 * passes it to newInstance, which builds a new view model. create only wraps the provider.
 */
package com.quaremex.mood.components.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.PrivacyManager;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    /**
     * Untyped provider, so get casts its result to PrivacyManager and throws ClassCastException if
     * the type is wrong.
     */
    private final Provider privacyManagerProvider;

    @Override
    public LoginViewModel get() {
        return newInstance((PrivacyManager) privacyManagerProvider.get());
    }

    public LoginViewModel_Factory(Provider privacyManagerProvider) {
        this.privacyManagerProvider = privacyManagerProvider;
    }

    public static LoginViewModel_Factory create(Provider privacyManagerProvider) {
        return new LoginViewModel_Factory(privacyManagerProvider);
    }

    public static LoginViewModel newInstance(PrivacyManager privacyManager) {
        return new LoginViewModel(privacyManager);
    }
}
