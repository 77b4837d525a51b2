/*
 * A Function1 over a ContentScope that passes three captured values to one of two content bodies.
 * Kind 0 reads them as a list, a string and a callback for the calendar mood selector. Any other
 * kind reads them as a state holder, a coroutine scope and the diary view model.
 */
package com.quaremex.mood.ui.screens.home.diary;

import coroutines.CoroutineScope;

import layout.ContentScope;

import java.util.List;

import functions.Function1;

import runtime.StateHolder;

public final class DiaryFunctionAdapter implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DiaryFunctionAdapter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return CalendarDiaryScreenKt$MoodSelector$1.invoke$lambda$1((List) this.first, (String) this.second, (Function1) this.third, (ContentScope) arg);
            default:
                return DiaryScreenKt$DiaryScreen$5.invoke$lambda$6((StateHolder) this.first, (CoroutineScope) this.second, (DiaryViewModel) this.third, (ContentScope) arg);
        }
    }
}
