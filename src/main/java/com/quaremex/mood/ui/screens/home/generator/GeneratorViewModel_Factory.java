/*
 * A Dagger factory that builds a GeneratorViewModel from providers of a local and a remote diary
 * repository. The constructor and create only store the providers. get resolves both providers on
 * each call and passes them to newInstance, so every call returns a new view model.
 */
package com.quaremex.mood.ui.screens.home.generator;

import com.quaremex.mood.ui.screens.edit.repository.LocalDiaryRepository;
import com.quaremex.mood.ui.screens.home.diary.RemoteDiaryRepository;

import javax.inject.Provider;

public final class GeneratorViewModel_Factory implements dagger.internal.Factory<GeneratorViewModel> {
    private final Provider<LocalDiaryRepository> localDiaryRepositoryProvider;
    private final Provider<RemoteDiaryRepository> remoteDiaryRepositoryProvider;

    public GeneratorViewModel_Factory(Provider<LocalDiaryRepository> localDiaryRepositoryProvider, Provider<RemoteDiaryRepository> remoteDiaryRepositoryProvider) {
        this.localDiaryRepositoryProvider = localDiaryRepositoryProvider;
        this.remoteDiaryRepositoryProvider = remoteDiaryRepositoryProvider;
    }

    public static GeneratorViewModel_Factory create(Provider<LocalDiaryRepository> localDiaryRepositoryProvider, Provider<RemoteDiaryRepository> remoteDiaryRepositoryProvider) {
        return new GeneratorViewModel_Factory(localDiaryRepositoryProvider, remoteDiaryRepositoryProvider);
    }

    /**
     * get calls this, and other code can call it directly when both repositories are already
     * available. It does nothing beyond the constructor call.
     */
    public static GeneratorViewModel newInstance(LocalDiaryRepository localDiaryRepository, RemoteDiaryRepository remoteDiaryRepository) {
        return new GeneratorViewModel(localDiaryRepository, remoteDiaryRepository);
    }

    @Override // dagger.internal.Factory
    public GeneratorViewModel get() {
        return newInstance(this.localDiaryRepositoryProvider.get(), this.remoteDiaryRepositoryProvider.get());
    }
}
