/*
 * Statistics periods that pair a number of days with the string resource used for the label.
 */
package com.quaremex.mood.ui.screens.home.generator;

import com.quaremex.mood.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StatsPeriod {
    SevenDays(7, R.string.stats_period_7_days),
    ThirtyDays(30, R.string.stats_period_30_days);

    private static final EnumEntries<StatsPeriod> entries;
    private final int days;
    private final int labelRes;

    static {
        // entries is built from values() in declaration order, so getEntries lists SevenDays
        // before ThirtyDays.
        StatsPeriod[] periodArr = values();
        entries = EnumEntriesKt.enumEntries(periodArr);
    }

    StatsPeriod(int days, int labelRes) {
        this.days = days;
        this.labelRes = labelRes;
    }

    public static EnumEntries<StatsPeriod> getEntries() {
        return entries;
    }

    public final int getDays() {
        return this.days;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
