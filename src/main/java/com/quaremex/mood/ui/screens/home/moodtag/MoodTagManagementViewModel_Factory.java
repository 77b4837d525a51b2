package com.quaremex.mood.ui.screens.home.moodtag;

public final class MoodTagManagementViewModel_Factory implements M6.c_2 {
    private final g7.a_2 repositoryProvider;

    public MoodTagManagementViewModel_Factory(g7.a_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MoodTagManagementViewModel get() {
        // The provider is resolved on every get, so each call builds a new view model with
        // whatever repository the provider returns then.
        return newInstance((MoodTagRepository) this.repositoryProvider.get());
    }

    public static MoodTagManagementViewModel_Factory create(g7.a_2 repositoryProvider) {
        return new MoodTagManagementViewModel_Factory(repositoryProvider);
    }

    public static MoodTagManagementViewModel newInstance(MoodTagRepository moodTagRepository) {
        return new MoodTagManagementViewModel(moodTagRepository);
    }
}
