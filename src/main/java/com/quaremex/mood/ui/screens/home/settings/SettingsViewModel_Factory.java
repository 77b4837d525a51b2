/*
 * A Dagger factory that builds a SettingsViewModel from four providers. On each call, get pulls
 * one value from every provider and passes them in constructor order to newInstance. create is a
 * static alternative to the constructor.
 */
package com.quaremex.mood.ui.screens.home.settings;

import config.AppConfigRepository;

import dagger.internal.Factory;

import app.auth.PrivacyManager;

import mood.vault.dao.ChatDao;

import mood.vault.dao.DiaryDao;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
    /**
     * The providers are raw javax.inject.Provider, so get must cast each result. A provider of the
     * wrong type fails only when get runs.
     */
    private final javax.inject.Provider chatDaoProvider;
    private final javax.inject.Provider appConfigRepositoryProvider;
    private final javax.inject.Provider diaryDaoProvider;
    private final javax.inject.Provider privacyManagerProvider;

    /**
     * The parameter order here (privacy, diary, chat, config) differs from the field order, so
     * callers must follow this signature.
     */
    public SettingsViewModel_Factory(javax.inject.Provider privacyManagerProvider, javax.inject.Provider diaryDaoProvider, javax.inject.Provider chatDaoProvider, javax.inject.Provider appConfigRepositoryProvider) {
        this.privacyManagerProvider = privacyManagerProvider;
        this.diaryDaoProvider = diaryDaoProvider;
        this.chatDaoProvider = chatDaoProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    }

    @Override
    public SettingsViewModel get() {
        // The factory caches nothing, so each call builds a new SettingsViewModel. Whether the
        // dependencies are new or shared depends on each provider.
        return newInstance((PrivacyManager) this.privacyManagerProvider.get(), (DiaryDao) this.diaryDaoProvider.get(), (ChatDao) this.chatDaoProvider.get(), (AppConfigRepository) this.appConfigRepositoryProvider.get());
    }

    public static SettingsViewModel_Factory create(javax.inject.Provider privacyManagerProvider, javax.inject.Provider diaryDaoProvider, javax.inject.Provider chatDaoProvider, javax.inject.Provider appConfigRepositoryProvider) {
        return new SettingsViewModel_Factory(privacyManagerProvider, diaryDaoProvider, chatDaoProvider, appConfigRepositoryProvider);
    }

    /**
     * Static, so code that already holds the four dependencies can build the view model without
     * providers.
     */
    public static SettingsViewModel newInstance(PrivacyManager privacyManager, DiaryDao diaryDao, ChatDao chatDao, AppConfigRepository appConfigRepository) {
        return new SettingsViewModel(privacyManager, diaryDao, chatDao, appConfigRepository);
    }
}
