/*
 * Factory<Boolean> that forwards to HomeChatViewModel_HiltModules.KeyModule.provide(), so get()
 * always returns a boxed true. create() hands out one shared instance held by InstanceHolder.
 */
package com.quaremex.mood.ui.screens.home.chat;

import dagger.internal.Factory;

public final class HomeChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return HomeChatViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() or
     * getInstance() call.
     */
    private static final HomeChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeChatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HomeChatViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
