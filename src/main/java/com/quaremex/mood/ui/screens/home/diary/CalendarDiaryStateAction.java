/*
 * Bundles two no-argument callbacks that act on the same captured showDatePicker value: id 0 opens
 * the date picker and any other id runs the dismiss handler.
 */
package com.quaremex.mood.ui.screens.home.diary;

import kotlin.jvm.functions.Function0;

import x0.b0_2;

public final class CalendarDiaryStateAction implements Function0 {

    // Selects which state change invoke() runs.
    public final int id;
    public final b0_2 showDatePicker;

    public CalendarDiaryStateAction(b0_2 showDatePicker, int id) {
        this.id = id;
        this.showDatePicker = showDatePicker;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$1.openDatePicker(this.showDatePicker);
            default:
                return CalendarDiaryScreenKt.onDatePickerDismiss(this.showDatePicker);
        }
    }
}
