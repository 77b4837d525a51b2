package com.quaremex.mood.ui.screens.edit;

import com.quaremex.mood.ui.screens.edit.repository.LocalDiaryRepository;

import inject.ValueFactory;

import provider.ValueProvider;

public final class EditDiaryViewModel_Factory implements ValueFactory {
  private final ValueProvider diaryRepositoryProvider;

  public EditDiaryViewModel_Factory(ValueProvider diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public EditDiaryViewModel get() {
    // Each call builds a new view model. A provider value that is not a LocalDiaryRepository
    // throws ClassCastException here.
    return newInstance((LocalDiaryRepository) diaryRepositoryProvider.get());
  }

  public static EditDiaryViewModel_Factory create(
      ValueProvider diaryRepositoryProvider) {
    return new EditDiaryViewModel_Factory(diaryRepositoryProvider);
  }

  /**
   * Builds directly from a given repository without going through any provider.
   */
  public static EditDiaryViewModel newInstance(LocalDiaryRepository diaryRepository) {
    return new EditDiaryViewModel(diaryRepository);
  }
}
