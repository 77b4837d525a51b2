/*
 * Root component for the whole application. It implements AppInjector, the type BaseApplication
 * casts its component to, and the entry point Hilt uses to start activity-retained components. All
 * twenty-two provider fields are final and are set once in the constructor, with ids 0 to 21 each
 * used exactly once. retainedComponentBuilder hands out a new builder on each call, and every such
 * builder holds this one component.
 */
package app.core3;

import com.quaremex.mood.components.appbar.action.ProviderCreator;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * Application-wide component. Each provider field is built by ProviderCreator from this component
 * and the id of what it provides (DependencyProvider's group 0).
 */
public final class SingletonComponent implements AppInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
   public final SingletonComponent self = this;
   /**
    * contextModule is assigned before the first ProviderCreator.create call, so any provider that
    * reads it through the escaped this already sees it set.
    */
   public final ApplicationContextModule contextModule;
   public final Provider keyManagerProvider;
   public final Provider userDataSourceHolderProvider;
   public final Provider profileStoreProvider;
   public final Provider authSdkSourceProvider;
   public final Provider authRemoteDataSourceProvider;
   public final Provider vaultManagerImplProvider;
   public final Provider privacyManagerProvider;
   public final Provider localDiaryRepositoryProvider;
   public final Provider remoteDiaryRepositoryProvider;
   public final Provider vaultDatabaseProvider;
   public final Provider moodTagDaoProvider;
   public final Provider diaryDaoProvider;
   public final Provider moodTagRepositoryProvider;
   public final Provider chatDaoProvider;
   public final Provider topicRepositoryProvider;
   public final Provider chatRepositoryProvider;
   public final Provider ttsEngineProvider;
   public final Provider vaultCryptoServiceProvider;
   public final Provider fileVaultItemStoreProvider;
   public final Provider vaultItemMetaDaoProvider;
   public final Provider vaultItemRepositoryProvider;
   public final Provider appConfigRepositoryProvider;

   public SingletonComponent(ApplicationContextModule contextModule) {
      this.contextModule = contextModule;
      // Assignment order differs from the order of the ids, so match fields by name, not position.
      // `this` escapes before construction ends: a provider resolved inside this constructor would
      // see later fields still null.
      this.keyManagerProvider = ProviderCreator.create(this, 3);
      this.userDataSourceHolderProvider = ProviderCreator.create(this, 2);
      this.profileStoreProvider = ProviderCreator.create(this, 4);
      this.authSdkSourceProvider = ProviderCreator.create(this, 6);
      this.authRemoteDataSourceProvider = ProviderCreator.create(this, 5);
      this.vaultManagerImplProvider = ProviderCreator.create(this, 1);
      this.privacyManagerProvider = ProviderCreator.create(this, 0);
      this.localDiaryRepositoryProvider = ProviderCreator.create(this, 7);
      this.remoteDiaryRepositoryProvider = ProviderCreator.create(this, 8);
      this.vaultDatabaseProvider = ProviderCreator.create(this, 11);
      this.moodTagDaoProvider = ProviderCreator.create(this, 10);
      this.diaryDaoProvider = ProviderCreator.create(this, 12);
      this.moodTagRepositoryProvider = ProviderCreator.create(this, 9);
      this.chatDaoProvider = ProviderCreator.create(this, 13);
      this.topicRepositoryProvider = ProviderCreator.create(this, 14);
      this.chatRepositoryProvider = ProviderCreator.create(this, 15);
      this.ttsEngineProvider = ProviderCreator.create(this, 16);
      this.vaultCryptoServiceProvider = ProviderCreator.create(this, 19);
      this.fileVaultItemStoreProvider = ProviderCreator.create(this, 18);
      this.vaultItemMetaDaoProvider = ProviderCreator.create(this, 20);
      this.vaultItemRepositoryProvider = ProviderCreator.create(this, 17);
      this.appConfigRepositoryProvider = ProviderCreator.create(this, 21);
   }

   /**
    * Each activity's retained component (Hilt's ActivityRetainedComponentManager asks for it).
    */
   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Not cached: every call creates a separate builder, and each builder holds this same
      // component.
      return new ActivityRetainedCBuilder(this);
   }
}
