/*
 * Holds two nested module types with private constructors. BindsModule declares an abstract
 * binding from EditDiaryViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package com.quaremex.mood.ui.screens.edit;

import androidx.lifecycle.ViewModel;

public final class EditDiaryViewModel_HiltModules {
  private EditDiaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditDiaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
