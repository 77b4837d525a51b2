/*
 * Builds a menu item colour set from the current MoodTheme. The result is a v2_2 holding one
 * chosen colour, the theme content colour twice and the filled-button disabled foreground three
 * times. All of it is read between composerImpl.W, called with a fixed key, and
 * composerImpl.p(false) before returning.
 */
package com.quaremex.mood.components.appbar.color;

import com.quaremex.mood.components.appbar.action.ToStringHelper;
import com.quaremex.mood.ui.theme.MoodTheme;

import r0.v2_2;

import x0.o_2;
import x0.s_2;

public final class MoodMenuItemColorsKt {
    /**
     * changed is never read. With defaults = 1 the color argument is dropped for the theme
     * default, and with defaults = 0 color is used as passed.
     */
    public static final v2_2 moodMenuItemColors_Iv8Zu3U(long color, o_2 composer, int changed, int defaults) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(-996185136);
        // Bit 0 of the defaults mask: no colour passed, use the theme's one.
        long resolvedColor = (defaults & 1) != 0 ? ToStringHelper.defaultColor(MoodTheme.INSTANCE, composerImpl, 6) : color;
        v2_2 menuItemColors = new v2_2(resolvedColor, ToStringHelper.contentColor(MoodTheme.INSTANCE, composerImpl, 6), ToStringHelper.contentColor(MoodTheme.INSTANCE, composerImpl, 6), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForegroundDisabled_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForegroundDisabled_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForegroundDisabled_0d7_KjU());
        composerImpl.p(false);
        return menuItemColors;
    }
}
