/*
 * Groups two modules for CompleteRegistrationViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module whose provide always returns true.
 */
package com.quaremex.mood.components.register;

import androidx.lifecycle.ViewModel;

public final class CompleteRegistrationViewModel_HiltModules {
  private CompleteRegistrationViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CompleteRegistrationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
