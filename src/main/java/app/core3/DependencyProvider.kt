/*
 * Acts as one Provider<Any> whose recipe is chosen by the group and index fixed at construction,
 * so many instances of this class can stand in for many different providers. Each get() resolves
 * its inputs lazily through the provider fields of the SingletonComponent module, so objects are
 * built on demand by chaining provider lookups. For example, group-0 recipe 11 builds the database
 * from the context and KeyManager, and recipes 10, 12, 13 and 20 read their DAOs from whatever
 * vaultDatabaseProvider returns. Results come back typed as Any, so callers must cast them back to
 * the expected type.
 */
package app.core3

import com.quaremex.mood.components.login.LoginViewModel
import com.quaremex.mood.components.register.CompleteRegistrationViewModel
import com.quaremex.mood.components.register.RegistrationViewModel
import com.quaremex.mood.components.unlock.UnlockViewModel
import com.quaremex.mood.components.welcome.WelcomeViewModel
import com.quaremex.mood.ui.screens.edit.EditDiaryViewModel
import com.quaremex.mood.ui.screens.edit.repository.LocalDiaryRepository
import com.quaremex.mood.ui.screens.home.HomeVaultViewModel
import com.quaremex.mood.ui.screens.home.chat.HomeChatViewModel
import com.quaremex.mood.ui.screens.home.chat.repository.ChatRepository
import com.quaremex.mood.ui.screens.home.chat.repository.LocalTopicRepositoryImpl
import com.quaremex.mood.ui.screens.home.chat.repository.TopicRepository
import com.quaremex.mood.ui.screens.home.diary.CalendarViewModel
import com.quaremex.mood.ui.screens.home.diary.DiaryViewModel
import com.quaremex.mood.ui.screens.home.diary.RemoteDiaryRepository
import com.quaremex.mood.ui.screens.home.generator.GeneratorViewModel
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagManagementViewModel
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagRepository
import com.quaremex.mood.ui.screens.home.navbar.HomeVaultNavBarViewModel
import com.quaremex.mood.ui.screens.home.settings.SettingsViewModel
import com.zaldefen.core.vault.db.VaultDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.auth.KeyManager
import app.auth.PrivacyManager
import vault.VaultManagerImpl
import app.user.data.UserDataSourceHolder
import app.user.data.AuthRemoteDataSource
import auth.AuthRemoteDataSourceImpl
import app.vault.profile.ProfileStore
import sdk.AuthSdkSource
import app.tts.TtsEngine
import tts.TtsEngineImpl
import storage.FileVaultItemStore
import storage.VaultItemRepository
import storage.VaultCryptoService
import meta.VaultItemMetaDao
import index.VaultItemIndex
import config.AppConfigRepository
import mood.vault.dao.ChatDao
import mood.vault.dao.DiaryDao
import mood.vault.dao.MoodTagDao

/**
 * 按 group 与 index 创建依赖：group=0 提供仓库、数据库等依赖；其他 group 创建 ViewModel。
 */
class DependencyProvider(
  val module: SingletonComponent,
  val index: Int,
  val group: Int
) : Provider<Any> {
  /**
   * Every branch either returns or throws, so an unknown pair fails at once rather than yielding
   * null. For example, group 0, index 15 returns a ChatRepository built around
   * module.chatDaoProvider.get(), while group 0, index 22 throws AssertionError(22).
   */
  override fun get(): Any {
    when (group) {
      0 -> when (index) {
        // Builds nothing itself and hands out whatever vaultManagerImplProvider returns. The
        // recipe that calls the VaultManagerImpl constructor with the context and four
        // provider-supplied collaborators is index 1 below.
        0 -> return module.vaultManagerImplProvider.get() as VaultManagerImpl
        1 -> {
          // The cast requires the context module's application context to be a BaseApplication,
          // and any other type throws ClassCastException at this line.
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule) as BaseApplication
          // Dagger's checkNotNullFromProvides throws NullPointerException on null and otherwise
          // passes the value through.
          Preconditions.checkNotNullFromProvides(context)
          val userDataSourceHolder = module.userDataSourceHolderProvider.get() as UserDataSourceHolder
          val profileStore = module.profileStoreProvider.get() as ProfileStore
          val authRemoteDataSource = module.authRemoteDataSourceProvider.get() as AuthRemoteDataSource
          val keyManager = module.keyManagerProvider.get() as KeyManager
          return VaultManagerImpl(context, userDataSourceHolder, profileStore, authRemoteDataSource, keyManager)
        }
        2 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule) as BaseApplication
          Preconditions.checkNotNullFromProvides(context)
          val keyManager = module.keyManagerProvider.get() as KeyManager
          return UserDataSourceHolder(context, keyManager)
        }
        // Indices 3, 6, 8, 14 and 21 take no dependencies and call a no-argument constructor, so
        // each get() on them yields a new object.
        3 -> return KeyManager()
        4 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule) as BaseApplication
          Preconditions.checkNotNullFromProvides(context)
          return ProfileStore(context)
        }
        5 -> {
          val authSdkSource = module.authSdkSourceProvider.get() as AuthSdkSource
          return AuthRemoteDataSourceImpl(authSdkSource)
        }
        6 -> return AuthSdkSource()
        7 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule) as BaseApplication
          Preconditions.checkNotNullFromProvides(context)
          val keyManager = module.keyManagerProvider.get() as KeyManager
          return LocalDiaryRepository(context, keyManager)
        }
        8 -> return RemoteDiaryRepository()
        9 -> {
          val moodTagDao = module.moodTagDaoProvider.get() as MoodTagDao
          val diaryDao = module.diaryDaoProvider.get() as DiaryDao
          return MoodTagRepository(moodTagDao, diaryDao)
        }
        10 -> {
          val database = module.vaultDatabaseProvider.get() as VaultDatabase
          // The DAO cases 10, 12, 13 and 20 all read from the object returned by
          // vaultDatabaseProvider and reject a null DAO with NullPointerException before returning
          // it.
          val dao = database.moodTagDao()
          Preconditions.checkNotNullFromProvides(dao)
          return dao
        }
        11 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule) as BaseApplication
          Preconditions.checkNotNullFromProvides(context)
          val keyManager = module.keyManagerProvider.get() as KeyManager
          // The database comes from the static VaultDatabase.getInstance, fed the context and the
          // KeyManager from keyManagerProvider, rather than from a constructor.
          return VaultDatabase.getInstance(context, keyManager)
        }
        12 -> {
          val database = module.vaultDatabaseProvider.get() as VaultDatabase
          val dao = database.diaryDao()
          Preconditions.checkNotNullFromProvides(dao)
          return dao
        }
        13 -> {
          val database = module.vaultDatabaseProvider.get() as VaultDatabase
          val dao = database.chatDao()
          Preconditions.checkNotNullFromProvides(dao)
          return dao
        }
        14 -> return LocalTopicRepositoryImpl()
        15 -> {
          val chatDao = module.chatDaoProvider.get() as ChatDao
          return ChatRepository(chatDao)
        }
        16 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule) as BaseApplication
          Preconditions.checkNotNullFromProvides(context)
          return TtsEngineImpl(context)
        }
        17 -> {
          // Resolving the file store and meta DAO providers makes them build their objects before
          // the repository is created, though neither value is passed to VaultItemRepository.
          module.fileVaultItemStoreProvider.get() as FileVaultItemStore
          module.vaultItemMetaDaoProvider.get() as VaultItemMetaDao
          return VaultItemRepository()
        }
        18 -> {
          // Unlike the other context cases, the context here is only null-checked; it is neither
          // cast nor kept.
          Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule))
          module.vaultCryptoServiceProvider.get() as VaultCryptoService
          return FileVaultItemStore()
        }
        19 -> {
          // Resolving privacyManagerProvider makes it build its object before VaultCryptoService
          // is constructed, but the result is not passed on.
          module.privacyManagerProvider.get() as PrivacyManager
          return VaultCryptoService()
        }
        20 -> {
          val database = module.vaultDatabaseProvider.get() as VaultDatabase
          val dao = database.vaultItemMetaDao()
          Preconditions.checkNotNullFromProvides(dao)
          return dao
        }
        21 -> return AppConfigRepository()
        else -> throw AssertionError(index)
      }
      else -> when (index) {
      // Every group other than 0, negative values included, lands here. Indices 1–4, 7–14, 16
      // and 17 build ViewModels and any other index throws AssertionError.
      // A new ViewModel is constructed on every call, with its dependencies pulled from the module
      // providers at that moment.
      1 -> return CalendarViewModel(
        module.localDiaryRepositoryProvider.get() as LocalDiaryRepository,
        module.remoteDiaryRepositoryProvider.get() as RemoteDiaryRepository,
        module.moodTagRepositoryProvider.get() as MoodTagRepository
      )
      // Indices 2, 11, 13 and 16 each take only a PrivacyManager, fetched from
      // privacyManagerProvider at the moment of the call.
      2 -> return CompleteRegistrationViewModel(module.privacyManagerProvider.get() as PrivacyManager)
      3 -> return DiaryViewModel(
        module.diaryDaoProvider.get() as DiaryDao,
        module.chatDaoProvider.get() as ChatDao,
        module.remoteDiaryRepositoryProvider.get() as RemoteDiaryRepository
      )
      4 -> return EditDiaryViewModel(module.localDiaryRepositoryProvider.get() as LocalDiaryRepository)
      7 -> return GeneratorViewModel(
        module.localDiaryRepositoryProvider.get() as LocalDiaryRepository,
        module.remoteDiaryRepositoryProvider.get() as RemoteDiaryRepository
      )
      8 -> return HomeChatViewModel(
        module.privacyManagerProvider.get() as PrivacyManager,
        module.topicRepositoryProvider.get() as TopicRepository,
        module.chatRepositoryProvider.get() as ChatRepository,
        module.ttsEngineProvider.get() as TtsEngine
      )
      9 -> return HomeVaultNavBarViewModel()
      // The object from vaultItemRepositoryProvider must implement VaultItemIndex, or this cast
      // throws ClassCastException.
      10 -> return HomeVaultViewModel(
        module.privacyManagerProvider.get() as PrivacyManager,
        module.vaultItemRepositoryProvider.get() as VaultItemIndex,
        module.vaultItemMetaDaoProvider.get() as VaultItemMetaDao
      )
      11 -> return LoginViewModel(module.privacyManagerProvider.get() as PrivacyManager)
      12 -> return MoodTagManagementViewModel(module.moodTagRepositoryProvider.get() as MoodTagRepository)
      13 -> return RegistrationViewModel(module.privacyManagerProvider.get() as PrivacyManager)
      // Four providers are queried in argument order, so an exception from any of them propagates
      // before the ViewModel is constructed.
      14 -> return SettingsViewModel(
        module.privacyManagerProvider.get() as PrivacyManager,
        module.diaryDaoProvider.get() as DiaryDao,
        module.chatDaoProvider.get() as ChatDao,
        module.appConfigRepositoryProvider.get() as AppConfigRepository
      )
      16 -> return UnlockViewModel(module.privacyManagerProvider.get() as PrivacyManager)
      // Indices 0, 5, 6 and 15 have no case in this branch, so they reach the AssertionError
      // below.
      17 -> return WelcomeViewModel()
      else -> throw AssertionError(index)
      }
    }
  }
}
