/*
 * Holds two modules tied to HomeVaultViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies a constant true.
 */
package com.quaremex.mood.ui.screens.home;

import androidx.lifecycle.ViewModel;

public final class HomeVaultViewModel_HiltModules {
  /**
   * Private, because only the nested modules are used.
   */
  private HomeVaultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeVaultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
