/*
 * Builds CompleteRegistrationViewModel instances for dependency injection, each from a
 * PrivacyManager drawn from the held provider.
 */
package com.quaremex.mood.components.register;

import app.auth.PrivacyManager;

import javax.inject.Provider;

public final class CompleteRegistrationViewModel_Factory implements dagger.internal.Factory {
  private final Provider privacyManagerProvider;

  public CompleteRegistrationViewModel_Factory(Provider privacyManagerProvider) {
    this.privacyManagerProvider = privacyManagerProvider;
  }

  @Override
  public CompleteRegistrationViewModel get() {
    // Asks the provider anew on every call and returns a new view model each time. A provider
    // value that is not a PrivacyManager throws ClassCastException here.
    return newInstance((PrivacyManager) privacyManagerProvider.get());
  }

  public static CompleteRegistrationViewModel_Factory create(
      Provider privacyManagerProvider) {
    return new CompleteRegistrationViewModel_Factory(privacyManagerProvider);
  }

  public static CompleteRegistrationViewModel newInstance(PrivacyManager privacyManager) {
    return new CompleteRegistrationViewModel(privacyManager);
  }
}
