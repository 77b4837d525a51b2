/*
 * Supplies DiaryViewModel instances for dependency injection from a diary DAO, a chat DAO and a
 * remote diary repository provider; each get() pulls all three and builds a new view model through
 * newInstance.
 */
package com.quaremex.mood.ui.screens.home.diary;

import dagger.internal.Factory;

import mood.vault.dao.ChatDao;
import mood.vault.dao.DiaryDao;

import javax.inject.Provider;

public final class DiaryViewModel_Factory implements Factory {
    private final Provider chatDaoProvider;
    private final Provider diaryDaoProvider;
    private final Provider remoteDiaryRepositoryProvider;

    /**
     * Order is diary DAO, chat DAO, remote repository, matching newInstance; swapping the two DAO
     * providers would only show up as a ClassCastException in get().
     */
    public DiaryViewModel_Factory(Provider diaryDaoProvider, Provider chatDaoProvider, Provider remoteDiaryRepositoryProvider) {
        this.diaryDaoProvider = diaryDaoProvider;
        this.chatDaoProvider = chatDaoProvider;
        this.remoteDiaryRepositoryProvider = remoteDiaryRepositoryProvider;
    }

    public static DiaryViewModel_Factory create(Provider diaryDaoProvider, Provider chatDaoProvider, Provider remoteDiaryRepositoryProvider) {
        return new DiaryViewModel_Factory(diaryDaoProvider, chatDaoProvider, remoteDiaryRepositoryProvider);
    }

    public static DiaryViewModel newInstance(DiaryDao diaryDao, ChatDao chatDao, RemoteDiaryRepository remoteDiaryRepository) {
        return new DiaryViewModel(diaryDao, chatDao, remoteDiaryRepository);
    }

    @Override
    public DiaryViewModel get() {
        return newInstance((DiaryDao) this.diaryDaoProvider.get(), (ChatDao) this.chatDaoProvider.get(), (RemoteDiaryRepository) this.remoteDiaryRepositoryProvider.get());
    }
}
