/*
 * Groups an abstract module that binds RegistrationViewModel as a ViewModel with a key module
 * whose provide always returns true.
 */
package com.quaremex.mood.components.register;

import androidx.lifecycle.ViewModel;

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RegistrationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
