/*
 * Builds the top app bar colour set from the current MoodTheme on every call and returns it as a
 * Y4_2. All lookups sit between composerImpl.W, called with a fixed key, and
 * composerImpl.p(false).
 */
package com.quaremex.mood.components.appbar.color;

import com.quaremex.mood.components.appbar.action.ToStringHelper;
import com.quaremex.mood.ui.theme.MoodTheme;

import r0.Y4_2;

import x0.o_2;
import x0.s_2;

public final class MoodTopAppBarColorsKt {
    public static final Y4_2 moodTopAppBarColors(o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(978371242);
        // Slot order is background primary, then background secondary, then content colour and
        // default colour, alternating twice.
        Y4_2 topAppBarColorSet = new Y4_2(MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground().getPrimary_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground().getSecondary_0d7_KjU(), ToStringHelper.contentColor(MoodTheme.INSTANCE, composerImpl, 6), ToStringHelper.defaultColor(MoodTheme.INSTANCE, composerImpl, 6), ToStringHelper.contentColor(MoodTheme.INSTANCE, composerImpl, 6), ToStringHelper.defaultColor(MoodTheme.INSTANCE, composerImpl, 6));
        composerImpl.p(false);
        return topAppBarColorSet;
    }
}
