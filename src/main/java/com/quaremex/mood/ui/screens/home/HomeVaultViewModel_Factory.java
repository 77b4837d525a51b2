/*
 * Dagger factory that builds HomeVaultViewModel from three providers. get() reads the privacy
 * manager, index and meta DAO providers in that order and passes the results to newInstance, so
 * each call constructs a separate view model. create() only wraps the providers without reading
 * them, and newInstance builds from ready instances.
 */
package com.quaremex.mood.ui.screens.home;

import app.auth.PrivacyManager;
import meta.VaultItemMetaDao;
import index.VaultItemIndex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeVaultViewModel_Factory implements Factory<HomeVaultViewModel> {
  private final Provider<PrivacyManager> privacyManagerProvider;

  private final Provider<VaultItemIndex> repositoryProvider;

  private final Provider<VaultItemMetaDao> metaDaoProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public HomeVaultViewModel_Factory(Provider<PrivacyManager> privacyManagerProvider,
      Provider<VaultItemIndex> repositoryProvider, Provider<VaultItemMetaDao> metaDaoProvider) {
    this.privacyManagerProvider = privacyManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.metaDaoProvider = metaDaoProvider;
  }

  @Override
  public HomeVaultViewModel get() {
    // Providers are queried on every call, so whether dependencies are shared between view models
    // depends on their own scope, not on this class.
    return newInstance(privacyManagerProvider.get(), repositoryProvider.get(), metaDaoProvider.get());
  }

  public static HomeVaultViewModel_Factory create(
      Provider<PrivacyManager> privacyManagerProvider, Provider<VaultItemIndex> repositoryProvider,
      Provider<VaultItemMetaDao> metaDaoProvider) {
    return new HomeVaultViewModel_Factory(privacyManagerProvider, repositoryProvider, metaDaoProvider);
  }

  public static HomeVaultViewModel newInstance(PrivacyManager privacyManager,
      VaultItemIndex repository, VaultItemMetaDao metaDao) {
    return new HomeVaultViewModel(privacyManager, repository, metaDao);
  }
}
