/*
 * Dagger factory for MoodTagRepository: it keeps providers for a MoodTagDao and a DiaryDao. On
 * each get it fetches one of each and passes them to newInstance, which builds a fresh repository.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

import mood.vault.dao.DiaryDao;
import mood.vault.dao.MoodTagDao;

public final class MoodTagRepository_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider diaryDaoProvider;
    private final javax.inject.Provider moodTagDaoProvider;

    /**
     * Both this constructor and create take the mood tag DAO provider first and the diary DAO
     * provider second. Swapping them surfaces only as a ClassCastException at the casts in get.
     */
    public MoodTagRepository_Factory(javax.inject.Provider moodTagDaoProvider, javax.inject.Provider diaryDaoProvider) {
        this.moodTagDaoProvider = moodTagDaoProvider;
        this.diaryDaoProvider = diaryDaoProvider;
    }

    @Override
    public MoodTagRepository get() {
        return newInstance((MoodTagDao) this.moodTagDaoProvider.get(), (DiaryDao) this.diaryDaoProvider.get());
    }

    public static MoodTagRepository_Factory create(javax.inject.Provider moodTagDaoProvider, javax.inject.Provider diaryDaoProvider) {
        return new MoodTagRepository_Factory(moodTagDaoProvider, diaryDaoProvider);
    }

    public static MoodTagRepository newInstance(MoodTagDao moodTagDao, DiaryDao diaryDao) {
        return new MoodTagRepository(moodTagDao, diaryDao);
    }
}
