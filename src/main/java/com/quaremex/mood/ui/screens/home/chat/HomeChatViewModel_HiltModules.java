/*
 * Holds two modules tied to HomeChatViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies a constant true.
 */
package com.quaremex.mood.ui.screens.home.chat;

import androidx.lifecycle.ViewModel;

public final class HomeChatViewModel_HiltModules {
  /**
   * Private, because only the nested modules are used.
   */
  private HomeChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
