/*
 * Adapts four single-argument editor callbacks of the calendar diary screen into one Function1
 * class, with id choosing which CalendarViewModel update receives the argument.
 */
package com.quaremex.mood.ui.screens.home.diary;

import kotlin.jvm.functions.Function1;

public final class CalendarDiaryCallback implements Function1 {

    // Selects which view model update invoke() runs.
    public final int id;
    public final CalendarViewModel viewModel;

    public CalendarDiaryCallback(int id, CalendarViewModel calendarViewModel) {
        this.id = id;
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 sets the mood tag, 1 the intensity, 2 the trigger event and any other id the
        // content; a wrong argument type throws ClassCastException, and a null argument for id 1
        // throws NullPointerException when it is unboxed.
        switch (this.id) {
            case 0:
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$2.updateMoodTag(this.viewModel, (String) obj);
            case 1:
                float floatValue = ((Float) obj).floatValue();
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$3$1.updateIntensity(this.viewModel, floatValue);
            case 2:
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$4.updateTriggerEvent(this.viewModel, (String) obj);
            default:
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$5.updateContent(this.viewModel, (String) obj);
        }
    }
}
