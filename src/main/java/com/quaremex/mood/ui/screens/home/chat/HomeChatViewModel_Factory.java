/*
 * Dagger factory for HomeChatViewModel with four providers: privacy manager, topic repository,
 * chat repository and TTS engine. get() reads each provider once, in that order, and passes the
 * results to newInstance, so every call builds a separate view model. create() wraps the providers
 * without reading them, and newInstance builds directly from given instances.
 */
package com.quaremex.mood.ui.screens.home.chat;

import app.auth.PrivacyManager;
import app.tts.TtsEngine;

import com.quaremex.mood.ui.screens.home.chat.repository.ChatRepository;
import com.quaremex.mood.ui.screens.home.chat.repository.TopicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeChatViewModel_Factory implements Factory<HomeChatViewModel> {
  private final Provider<PrivacyManager> privacyManagerProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<TtsEngine> ttsEngineProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public HomeChatViewModel_Factory(Provider<PrivacyManager> privacyManagerProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<TtsEngine> ttsEngineProvider) {
    this.privacyManagerProvider = privacyManagerProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.ttsEngineProvider = ttsEngineProvider;
  }

  @Override
  public HomeChatViewModel get() {
    // Nothing is cached here; whether repositories or the engine are shared across view models
    // depends on the providers' own scope.
    return newInstance(privacyManagerProvider.get(), topicRepositoryProvider.get(), chatRepositoryProvider.get(), ttsEngineProvider.get());
  }

  public static HomeChatViewModel_Factory create(
      Provider<PrivacyManager> privacyManagerProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<TtsEngine> ttsEngineProvider) {
    // Each call returns a new factory over the same providers.
    return new HomeChatViewModel_Factory(privacyManagerProvider, topicRepositoryProvider, chatRepositoryProvider, ttsEngineProvider);
  }

  public static HomeChatViewModel newInstance(PrivacyManager privacyManager,
      TopicRepository topicRepository, ChatRepository chatRepository, TtsEngine ttsEngine) {
    return new HomeChatViewModel(privacyManager, topicRepository, chatRepository, ttsEngine);
  }
}
