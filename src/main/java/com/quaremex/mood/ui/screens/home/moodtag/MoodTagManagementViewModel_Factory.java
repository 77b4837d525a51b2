/*
 * Dagger factory for MoodTagManagementViewModel: create only wraps the repository provider, and
 * each get pulls a MoodTagRepository from it and passes it to newInstance. Because newInstance
 * always calls the constructor, every get yields a new view model.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

public final class MoodTagManagementViewModel_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider repositoryProvider;

    public MoodTagManagementViewModel_Factory(javax.inject.Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MoodTagManagementViewModel get() {
        return newInstance((MoodTagRepository) this.repositoryProvider.get());
    }

    public static MoodTagManagementViewModel_Factory create(javax.inject.Provider repositoryProvider) {
        return new MoodTagManagementViewModel_Factory(repositoryProvider);
    }

    public static MoodTagManagementViewModel newInstance(MoodTagRepository moodTagRepository) {
        return new MoodTagManagementViewModel(moodTagRepository);
    }
}
