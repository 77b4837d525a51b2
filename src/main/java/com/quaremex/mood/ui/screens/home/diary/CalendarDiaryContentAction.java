/*
 * Captures the state one diary entry needs on the calendar diary screen and, when invoked with a
 * u_2 argument, forwards all of it to buildDiaryContent. Every field is final, so each call passes
 * the values fixed at construction.
 */
package com.quaremex.mood.ui.screens.home.diary;

import R.u_2;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x0.W0_2;
import x0.b0_2;

public final class CalendarDiaryContentAction implements Function1 {
    public final String fallbackLabel;
    public final Diary diary;
    public final Function2 onSelect;
    public final LocalDate currentDate;
    public final CalendarViewModel viewModel;
    public final b0_2 moodOptions;
    public final W0_2 topOffset;
    public final String label;
    public final int stringRes;
    public final String decoration;
    public final String anim;

    /**
     * The constructor takes onSelect first, but invoke passes it tenth, after anim and before
     * fallbackLabel; keep both orders in step when adding or moving a parameter.
     */
    public CalendarDiaryContentAction(Function2 onSelect, LocalDate currentDate, Diary diary, CalendarViewModel viewModel, b0_2 moodOptions, String decoration, W0_2 topOffset, int stringRes, String label, String anim, String fallbackLabel) {
        this.diary = diary;
        this.currentDate = currentDate;
        this.viewModel = viewModel;
        this.moodOptions = moodOptions;
        this.decoration = decoration;
        this.topOffset = topOffset;
        this.stringRes = stringRes;
        this.label = label;
        this.anim = anim;
        this.onSelect = onSelect;
        this.fallbackLabel = fallbackLabel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.fallbackLabel;
        // The argument must be a u_2; any other type throws ClassCastException.
        return CalendarDiaryScreenKt$CalendarDiaryScreen$5$1.buildDiaryContent(this.diary, this.currentDate, this.viewModel, this.moodOptions, this.decoration, this.topOffset, this.stringRes, this.label, this.anim, this.onSelect, str, (u_2) obj);
    }
}
