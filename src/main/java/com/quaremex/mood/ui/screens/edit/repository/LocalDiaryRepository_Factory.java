package com.quaremex.mood.ui.screens.edit.repository;

import inject.ValueFactory;

import android.content.Context;

import provider.ValueProvider;

import security.KeyManager;

public final class LocalDiaryRepository_Factory implements ValueFactory {
  private final ValueProvider contextProvider;

  private final ValueProvider keyManagerProvider;

  public LocalDiaryRepository_Factory(ValueProvider contextProvider,
      ValueProvider keyManagerProvider) {
    this.contextProvider = contextProvider;
    this.keyManagerProvider = keyManagerProvider;
  }

  @Override
  public LocalDiaryRepository get() {
    return newInstance((Context) contextProvider.get(), (KeyManager) keyManagerProvider.get());
  }

  public static LocalDiaryRepository_Factory create(ValueProvider contextProvider,
      ValueProvider keyManagerProvider) {
    return new LocalDiaryRepository_Factory(contextProvider, keyManagerProvider);
  }

  /**
   * Builds directly from given values without going through any provider.
   */
  public static LocalDiaryRepository newInstance(Context context, KeyManager keyManager) {
    return new LocalDiaryRepository(context, keyManager);
  }
}
