/*
 * Builds g2 icon button color sets from MoodTheme's color scheme, with each function calling W
 * before reading the theme and p(false) before returning. Filled uses the four filled-button
 * colors, and standard puts Q0.s_2.h in both container slots with a foreground from the caller or
 * the theme. Tonal takes its enabled colors from background tertiary and the reversed filled
 * foreground, and its disabled colors from the filled-button scheme.
 */
package com.quaremex.mood.components.button.color;

import com.quaremex.mood.components.appbar.action.ToStringHelper;
import com.quaremex.mood.ui.theme.MoodTheme;

import r0.g2;

import x0.o_2;
import x0.s_2;

public final class MoodIconButtonColorsKt {
    public static final g2 moodFilledIconButtonColors(o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(1006508428);
        g2 iconButtonColors = new g2(MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getBackground_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForeground_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getBackgroundDisabled_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForegroundDisabled_0d7_KjU());
        composerImpl.p(false);
        return iconButtonColors;
    }

    public static final g2 moodStandardIconButtonColors_Iv8Zu3U(long foreground, o_2 composer, int changed, int defaults) {
        long foregroundColor;
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(840830010);
        // Only bit 1 of defaults is read, and when it is set the foreground comes from
        // ToStringHelper.themeColor instead of the color scheme getters used everywhere else here.
        if ((defaults & 1) != 0) {
            foregroundColor = ToStringHelper.themeColor(MoodTheme.INSTANCE, composerImpl, 6);
        } else {
            foregroundColor = foreground;
        }
        // The disabled foreground comes from the filled-button scheme, unlike the text button
        // colors, which use the outline scheme.
        g2 iconButtonColors = new g2(Q0.s_2.h, foregroundColor, Q0.s_2.h, MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForegroundDisabled_0d7_KjU());
        composerImpl.p(false);
        return iconButtonColors;
    }

    public static final g2 moodTonalIconButtonColors(o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(-995382274);
        // Only the two enabled slots differ from moodFilledIconButtonColors. The disabled slots
        // are identical, so the filled and tonal icon buttons look the same when disabled.
        g2 iconButtonColors = new g2(MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground().getTertiary_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForegroundReversed_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getBackgroundDisabled_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForegroundDisabled_0d7_KjU());
        composerImpl.p(false);
        return iconButtonColors;
    }
}
