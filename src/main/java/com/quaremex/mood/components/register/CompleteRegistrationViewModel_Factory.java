package com.quaremex.mood.components.register;

import app.auth.PrivacyManager;

import g7.a_2;

public final class CompleteRegistrationViewModel_Factory implements M6.c_2 {
  private final a_2 privacyManagerProvider;

  public CompleteRegistrationViewModel_Factory(a_2 privacyManagerProvider) {
    this.privacyManagerProvider = privacyManagerProvider;
  }

  @Override
  public CompleteRegistrationViewModel get() {
    // Each call builds a new view model; a provider value that is not a PrivacyManager fails the
    // cast.
    return newInstance((PrivacyManager) privacyManagerProvider.get());
  }

  public static CompleteRegistrationViewModel_Factory create(
      a_2 privacyManagerProvider) {
    return new CompleteRegistrationViewModel_Factory(privacyManagerProvider);
  }

  /**
   * Static path builds the view model without needing a factory instance.
   */
  public static CompleteRegistrationViewModel newInstance(PrivacyManager privacyManager) {
    return new CompleteRegistrationViewModel(privacyManager);
  }
}
