/*
 * Builds button color sets from the current MoodTheme color scheme, read through the composer.
 * Each function calls W with its own integer key before reading the theme and p(false) before
 * returning, so the two calls stay paired on one composerImpl. The filled colors take all four
 * values from the filled-button scheme. The outlined and text colors put Q0.s_2.h in both
 * container slots and take foreground from the theme only when the matching bit of defaults is
 * set.
 */
package com.quaremex.mood.components.button.color;

import com.quaremex.mood.ui.theme.MoodTheme;

import r0.E_2;

import x0.o_2;
import x0.s_2;

public final class MoodButtonColorsKt {
    public static final E_2 moodFilledButtonColors(o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(1114840787);
        // All four values come from getFilledButton, so this set cannot be customised by the
        // caller.
        E_2 buttonColors = new E_2(MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getBackground_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForeground_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getBackgroundDisabled_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getFilledButton().getForegroundDisabled_0d7_KjU());
        composerImpl.p(false);
        return buttonColors;
    }

    /**
     * In defaults, bit 1 selects the theme foreground, bit 2 the theme border and bit 4 the theme
     * disabled border, and a set bit discards the passed value. For example, defaults 5 keeps the
     * caller's border but takes foreground and borderDisabled from the theme.
     */
    public static final MoodOutlinedButtonColors moodOutlinedButtonColors_RGew2ao(long foreground, long border, long borderDisabled, o_2 composer, int changed, int defaults) {
        long foregroundColor;
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(-1000903367);
        if ((defaults & 1) != 0) {
            foregroundColor = MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getOutlineButton().getForeground_0d7_KjU();
        } else {
            foregroundColor = foreground;
        }
        long borderColor = (defaults & 2) != 0 ? MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getOutlineButton().getBorder_0d7_KjU() : border;
        long borderDisabledColor = (defaults & 4) != 0 ? MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getOutlineButton().getBorderDisabled_0d7_KjU() : borderDisabled;
        // The disabled foreground always comes from the theme and cannot be overridden by the
        // arguments, and both container slots use the same Q0.s_2.h for enabled and disabled.
        E_2 buttonColors = new E_2(Q0.s_2.h, foregroundColor, Q0.s_2.h, MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getOutlineButton().getForegroundDisabled_0d7_KjU());
        // The two border colors sit beside the E_2 in the wrapper rather than inside it.
        MoodOutlinedButtonColors moodOutlinedButtonColors = new MoodOutlinedButtonColors(buttonColors, borderColor, borderDisabledColor, null);
        composerImpl.p(false);
        return moodOutlinedButtonColors;
    }

    public static final E_2 moodTextButtonColors_Iv8Zu3U(long foreground, o_2 composer, int changed, int defaults) {
        long foregroundColor;
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(-593360349);
        // Only bit 1 of defaults is checked, so defaults 0 keeps the caller's foreground and 1
        // replaces it with the outline button foreground.
        if ((defaults & 1) != 0) {
            foregroundColor = MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getOutlineButton().getForeground_0d7_KjU();
        } else {
            foregroundColor = foreground;
        }
        // Same layout as the outlined colors without the border wrapper, with the disabled
        // foreground also taken from the outline button scheme.
        E_2 buttonColors = new E_2(Q0.s_2.h, foregroundColor, Q0.s_2.h, MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getOutlineButton().getForegroundDisabled_0d7_KjU());
        composerImpl.p(false);
        return buttonColors;
    }
}
