/*
 * Serves two unrelated single-argument callbacks from one class, with the untyped target cast per
 * id.
 */
package com.quaremex.mood.ui.screens.home.diary;

import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState;

import kotlin.jvm.functions.Function1;

public final class CalendarEventAction implements Function1 {

    // Selects which handler invoke() runs.
    public final int id;
    public final Object target;

    public CalendarEventAction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 needs a MoodSnackbarHostState target and a CalendarEvent argument; any other id
        // needs a Function1 target and a non-null Float, which is unboxed before the call.
        switch (this.id) {
            case 0:
                return CalendarDiaryScreenKt.snackbarEventHandler((MoodSnackbarHostState) this.target, (CalendarEvent) obj);
            default:
                float floatValue = ((Float) obj).floatValue();
                return DiaryScreenKt.onIntensityChanged((Function1) this.target, floatValue);
        }
    }
}
