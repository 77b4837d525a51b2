/*
 * Supplies the KeyModule value, which is always true, as a Factory. Both get and provide forward
 * to KeyModule.provide, and get boxes the result. create returns one shared instance that is kept
 * in a nested holder class.
 */
package com.quaremex.mood.ui.screens.edit;

import dagger.internal.Factory;

public final class EditDiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditDiaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EditDiaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is only initialized the first time getInstance runs, so the shared instance
     * is created lazily, once, and without explicit locking.
     */
    private static final EditDiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDiaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EditDiaryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
