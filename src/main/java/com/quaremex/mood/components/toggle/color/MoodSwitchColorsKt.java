/*
 * Builds the switch color set from the current MoodTheme color scheme, inside a composer group.
 * The sixteen constructor arguments fall into four groups of four. The first two groups read the
 * toggle-button colors, and the last two read the filled button's disabled foreground and
 * background. ColorValue.BORDER sits in the third slot of every group.
 */
package com.quaremex.mood.components.toggle.color;

import com.quaremex.mood.ui.theme.MoodTheme;

import graphics.ColorValue;

import material.SwitchColors;

import runtime.Composer;
import runtime.ComposerImpl;

public final class MoodSwitchColorsKt {
    public static final SwitchColors moodSwitchColors(Composer compose, int changed) {
        ComposerImpl composer = (ComposerImpl) compose;
        // Opens a group that endGroup closes just before the return. Without the matching
        // endGroup, the composer's groups would be left unbalanced.
        composer.startGroup(1208485361);
        // The color scheme is fetched anew for each of the twelve theme colors rather than held in
        // a local, so every read goes through the composer passed in.
        SwitchColors switchColors = new SwitchColors(
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getToggleButton().getSwitch_0d7_KjU(),
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getToggleButton().getBackgroundOn_0d7_KjU(),
                ColorValue.BORDER,
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getToggleButton().getBackgroundOn_0d7_KjU(),
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getToggleButton().getSwitch_0d7_KjU(),
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getToggleButton().getBackgroundOff_0d7_KjU(),
                ColorValue.BORDER,
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getToggleButton().getBackgroundOn_0d7_KjU(),
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getFilledButton().getForegroundDisabled_0d7_KjU(),
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getFilledButton().getBackgroundDisabled_0d7_KjU(),
                ColorValue.BORDER,
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getFilledButton().getBackgroundDisabled_0d7_KjU(),
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getFilledButton().getForegroundDisabled_0d7_KjU(),
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getFilledButton().getBackgroundDisabled_0d7_KjU(),
                ColorValue.BORDER,
                MoodTheme.INSTANCE.getColorScheme(compose, 6).getFilledButton().getBackgroundDisabled_0d7_KjU()
        );
        composer.endGroup(false);
        return switchColors;
    }
}
