package com.quaremex.mood.components.register;

import app.auth.PrivacyManager;

import g7.a_2;

public final class RegistrationViewModel_Factory implements M6.c_2 {
  private final a_2 privacyManagerProvider;

  public RegistrationViewModel_Factory(a_2 privacyManagerProvider) {
    this.privacyManagerProvider = privacyManagerProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Each call builds a new view model; a provider value that is not a PrivacyManager fails the
    // cast.
    return newInstance((PrivacyManager) privacyManagerProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      a_2 privacyManagerProvider) {
    return new RegistrationViewModel_Factory(privacyManagerProvider);
  }

  /**
   * Static path builds the view model without needing a factory instance.
   */
  public static RegistrationViewModel newInstance(PrivacyManager privacyManager) {
    return new RegistrationViewModel(privacyManager);
  }
}
