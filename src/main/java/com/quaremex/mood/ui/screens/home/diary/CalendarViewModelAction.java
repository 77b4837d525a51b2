/*
 * Maps four no-argument calendar actions onto one Function0 class that calls the chosen helper
 * with the captured CalendarViewModel each time it is invoked.
 */
package com.quaremex.mood.ui.screens.home.diary;

import kotlin.jvm.functions.Function0;

public final class CalendarViewModelAction implements Function0 {

    // Selects which view model action invoke() runs.
    public final int id;
    public final CalendarViewModel viewModel;

    public CalendarViewModelAction(int id, CalendarViewModel calendarViewModel) {
        this.id = id;
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 moves the date back, 1 forward, 2 requests an AI summary, and any other id,
        // negative or above 2, saves the selected diary.
        switch (this.id) {
            case 0:
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$1.shiftDateBackward(this.viewModel);
            case 1:
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$1.shiftDateForward(this.viewModel);
            case 2:
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$7.generateAiSummary(this.viewModel);
            default:
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$8.saveSelectedDiary(this.viewModel);
        }
    }
}
