/*
 * Turns two two-argument navigation calls of the calendar diary graph into one Function2 class,
 * with id choosing between editing a day's diary by a String and by a DiaryType; the navigator is
 * captured once.
 */
package com.quaremex.mood.ui.screens.home.diary;

import C2.y_2;

import com.quaremex.mood.ui.screens.edit.DiaryType;

import java.time.LocalDate;

import kotlin.jvm.functions.Function2;

public final class CalendarDiaryNavigationAction implements Function2 {

    // Selects which navigation call invoke() runs.
    public final int id;
    public final y_2 navigator;

    public CalendarDiaryNavigationAction(y_2 navigator, int id) {
        this.id = id;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 expects (String, LocalDate); every other id expects (DiaryType, LocalDate), and
        // wrong types throw ClassCastException.
        switch (this.id) {
            case 0:
                String title = (String) obj;
                LocalDate date = (LocalDate) obj2;
                return CalendarDiaryGraphNavigationKt.editDiaryForDay(this.navigator, title, date);
            default:
                DiaryType type = (DiaryType) obj;
                LocalDate date2 = (LocalDate) obj2;
                return CalendarDiaryGraphNavigationKt.editDiaryTypeForDay(this.navigator, type, date2);
        }
    }
}
