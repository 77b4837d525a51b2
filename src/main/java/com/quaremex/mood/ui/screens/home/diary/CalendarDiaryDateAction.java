/*
 * Wraps three no-argument callbacks of the diary screens in one class, storing the callback and
 * its argument as untyped fields that invoke() casts according to id.
 */
package com.quaremex.mood.ui.screens.home.diary;

import java.time.LocalDate;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarDiaryDateAction implements Function0 {

    // Selects which callback invoke() runs.
    public final int id;
    public final Object source;
    public final Function state;

    public CalendarDiaryDateAction(Function state, Object source, int id) {
        this.id = id;
        this.state = state;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 need state to be a Function2 and source a LocalDate; any other id needs a
        // Function1 and a String, and a mismatch throws ClassCastException only when invoked.
        switch (this.id) {
            case 0:
                return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1$1$1$6.openNewDiary((Function2) this.state, (LocalDate) this.source);
            case 1:
                return CalendarDiaryScreenKt.diaryHeaderNewClick((Function2) this.state, (LocalDate) this.source);
            default:
                Function1 function1 = (Function1) this.state;
                return DiaryScreenKt.onMoodTagSelected((String) this.source, function1);
        }
    }
}
