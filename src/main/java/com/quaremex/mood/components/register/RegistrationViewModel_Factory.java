/*
 * Builds RegistrationViewModel instances for dependency injection from a PrivacyManager held
 * behind a provider.
 */
package com.quaremex.mood.components.register;

import app.auth.PrivacyManager;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements dagger.internal.Factory {
  private final Provider privacyManagerProvider;

  public RegistrationViewModel_Factory(Provider privacyManagerProvider) {
    this.privacyManagerProvider = privacyManagerProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Queries the provider on each call and returns a new view model every time. A provider value
    // that is not a PrivacyManager throws ClassCastException.
    return newInstance((PrivacyManager) privacyManagerProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider privacyManagerProvider) {
    return new RegistrationViewModel_Factory(privacyManagerProvider);
  }

  public static RegistrationViewModel newInstance(PrivacyManager privacyManager) {
    return new RegistrationViewModel(privacyManager);
  }
}
