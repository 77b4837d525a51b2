/*
 * Five diary and calendar callbacks share this one Function1. For kinds 0 to 3, state is a
 * coroutine scope and viewModel is the diary view model. Any other kind reads state as a calendar
 * view model, viewModel as a composition-local scope and the argument as a LocalDate.
 */
package com.quaremex.mood.ui.screens.home.diary;

import coroutines.CoroutineScope;

import java.time.LocalDate;

import functions.Function1;

import runtime.CompositionLocalScope;

public final class DiaryActionHandler implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Object state;
    public final Object viewModel;

    public DiaryActionHandler(int kind, Object state, Object viewModel) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return DiaryScreenKt$DiaryScreen$5$1$2$1.invoke$lambda$8((CoroutineScope) this.state, (DiaryViewModel) this.viewModel, (String) arg);
            case 1:
                // Kind 1 unboxes its argument as an Integer, so a null or non-Integer argument
                // throws before the diary body runs.
                return DiaryScreenKt$DiaryScreen$5$1$2$2.invoke$lambda$10((CoroutineScope) this.state, (DiaryViewModel) this.viewModel, ((Integer) arg).intValue());
            case 2:
                return DiaryScreenKt$DiaryScreen$5$1$2$3.invoke$lambda$12((CoroutineScope) this.state, (DiaryViewModel) this.viewModel, (String) arg);
            case 3:
                return DiaryScreenKt$DiaryScreen$5$1$2$4.invoke$lambda$14((CoroutineScope) this.state, (DiaryViewModel) this.viewModel, (String) arg);
            default:
                return CalendarDiaryScreenKt.onDateSelectAction$lambda$6((CalendarViewModel) this.state, (CompositionLocalScope) this.viewModel, (LocalDate) arg);
        }
    }
}
