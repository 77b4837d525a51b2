/*
 * A zero-argument callback that passes its stored coroutine scope and diary view model to one of
 * two diary screen bodies. Kind 0 runs the saveDiary default body, and any other kind runs the
 * other default-argument body.
 */
package com.quaremex.mood.ui.screens.home.diary;

import coroutines.CoroutineScope;

import functions.Function0;

public final class DiaryThunk implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final CoroutineScope state;
    public final DiaryViewModel viewModel;

    /**
     * Here kind is the last constructor parameter, so at call sites it must follow the scope and
     * the view model.
     */
    public DiaryThunk(CoroutineScope coroutineScope, DiaryViewModel diaryViewModel, int kind) {
        this.kind = kind;
        this.state = coroutineScope;
        this.viewModel = diaryViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DiaryScreenKt$DiaryScreen$3$1.saveDiary$default$lambda$4(this.state, this.viewModel);
            default:
                return DiaryScreenKt$DiaryScreen$5$1$2$5.invoke$default$lambda$2(this.state, this.viewModel);
        }
    }
}
