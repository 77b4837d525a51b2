/*
 * Supplies CalendarViewModel instances for dependency injection from three providers: local diary
 * storage, remote diary storage and mood tags. Each get() asks every provider for a value and
 * builds a new view model through newInstance, which callers can also use directly with ready
 * objects.
 */
package com.quaremex.mood.ui.screens.home.diary;

import com.quaremex.mood.ui.screens.edit.repository.LocalDiaryRepository;
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory {
    private final Provider diaryRepositoryProvider;
    private final Provider moodTagRepositoryProvider;
    private final Provider remoteDiaryRepositoryProvider;

    /**
     * Parameters arrive as local diary, remote diary, mood tag, and get() passes them to
     * newInstance in that same order, so a reordering here must be mirrored there.
     */
    public CalendarViewModel_Factory(Provider diaryRepositoryProvider, Provider remoteDiaryRepositoryProvider, Provider moodTagRepositoryProvider) {
        this.diaryRepositoryProvider = diaryRepositoryProvider;
        this.remoteDiaryRepositoryProvider = remoteDiaryRepositoryProvider;
        this.moodTagRepositoryProvider = moodTagRepositoryProvider;
    }

    public static CalendarViewModel_Factory create(Provider diaryRepositoryProvider, Provider remoteDiaryRepositoryProvider, Provider moodTagRepositoryProvider) {
        return new CalendarViewModel_Factory(diaryRepositoryProvider, remoteDiaryRepositoryProvider, moodTagRepositoryProvider);
    }

    public static CalendarViewModel newInstance(LocalDiaryRepository localDiaryRepository, RemoteDiaryRepository remoteDiaryRepository, MoodTagRepository moodTagRepository) {
        return new CalendarViewModel(localDiaryRepository, remoteDiaryRepository, moodTagRepository);
    }

    @Override
    public CalendarViewModel get() {
        // Each cast throws ClassCastException if a provider is bound to the wrong type.
        return newInstance((LocalDiaryRepository) this.diaryRepositoryProvider.get(), (RemoteDiaryRepository) this.remoteDiaryRepositoryProvider.get(), (MoodTagRepository) this.moodTagRepositoryProvider.get());
    }
}
