/*
 * Builds LocalDiaryRepository instances for Hilt from a Context provider and a KeyManager
 * provider. get resolves both providers and passes the results to newInstance. create and
 * newInstance let other code build either the factory or a repository directly.
 */
package com.quaremex.mood.ui.screens.edit.repository;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import app.auth.KeyManager;

public final class LocalDiaryRepository_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider keyManagerProvider;

  public LocalDiaryRepository_Factory(Provider contextProvider,
      Provider keyManagerProvider) {
    this.contextProvider = contextProvider;
    this.keyManagerProvider = keyManagerProvider;
  }

  @Override
  public LocalDiaryRepository get() {
    // Both providers are resolved on every call, so each get builds a new repository. A provider
    // yielding the wrong type throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (KeyManager) keyManagerProvider.get());
  }

  public static LocalDiaryRepository_Factory create(Provider contextProvider,
      Provider keyManagerProvider) {
    return new LocalDiaryRepository_Factory(contextProvider, keyManagerProvider);
  }

  public static LocalDiaryRepository newInstance(Context context, KeyManager keyManager) {
    // Arguments are passed on in the order context, then key manager, matching the repository
    // constructor.
    return new LocalDiaryRepository(context, keyManager);
  }
}
