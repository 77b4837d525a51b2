/*
 * Supplies UnlockViewModel instances to Dagger. get pulls a PrivacyManager from the provider and
 * hands it to newInstance, which can also be called directly with a ready manager.
 */
package com.quaremex.mood.components.unlock;

import dagger.internal.Factory;

import app.auth.PrivacyManager;

import javax.inject.Provider;

public final class UnlockViewModel_Factory implements Factory<UnlockViewModel> {
    private final Provider<PrivacyManager> privacyManagerProvider;

    @Override
    public UnlockViewModel get() {
        // The provider is queried on every call, so each get builds a new view model from whatever
        // manager the provider returns then.
        return newInstance(this.privacyManagerProvider.get());
    }

    public UnlockViewModel_Factory(Provider<PrivacyManager> privacyManagerProvider) {
        this.privacyManagerProvider = privacyManagerProvider;
    }

    public static UnlockViewModel_Factory create(Provider<PrivacyManager> privacyManagerProvider) {
        return new UnlockViewModel_Factory(privacyManagerProvider);
    }

    public static UnlockViewModel newInstance(PrivacyManager privacyManager) {
        return new UnlockViewModel(privacyManager);
    }
}
