/*
 * Builds EditDiaryViewModel instances for Hilt. get resolves the repository from its Provider on
 * every call and passes it to newInstance. create and newInstance let other code build either the
 * factory or a view model directly.
 */
package com.quaremex.mood.ui.screens.edit;

import com.quaremex.mood.ui.screens.edit.repository.LocalDiaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDiaryViewModel_Factory implements Factory {
  private final Provider diaryRepositoryProvider;

  public EditDiaryViewModel_Factory(Provider diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public EditDiaryViewModel get() {
    // The Provider is untyped, so its result is cast; a provider that yields anything other than a
    // LocalDiaryRepository throws ClassCastException here.
    return newInstance((LocalDiaryRepository) diaryRepositoryProvider.get());
  }

  public static EditDiaryViewModel_Factory create(
      Provider diaryRepositoryProvider) {
    return new EditDiaryViewModel_Factory(diaryRepositoryProvider);
  }

  public static EditDiaryViewModel newInstance(LocalDiaryRepository diaryRepository) {
    return new EditDiaryViewModel(diaryRepository);
  }
}
