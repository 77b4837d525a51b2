/*
 * Builds the TextFieldColors set for the Mood text fields from the MoodTheme color scheme, with
 * seven color slots the caller can set. moodTextFieldButtonColors fills those slots from the
 * theme's primary, secondary and tertiary colors and hands them to moodTextFieldColors_69fazGs.
 * That method replaces any slot whose bit is set in its last argument with a theme default, then
 * assembles the full TextFieldColors. Both methods open a replaceable group on the ComposerImpl
 * and close it with end(false) before returning, so the group calls must stay paired on every
 * path.
 */
package com.quaremex.mood.components.field.color;

import com.quaremex.mood.components.appbar.action.ToStringHelper;
import com.quaremex.mood.ui.theme.MoodTheme;

import foundation.BorderStroke;

import graphics.ColorValue;

import material.TextFieldColors;

import runtime.Composer;
import runtime.ComposerImpl;

public final class MoodTextFieldColorsKt {
    public static final TextFieldColors moodTextFieldButtonColors(Composer composer, int i) {
        ComposerImpl composerImplV = (ComposerImpl) composer;
        composerImplV.startReplaceableGroup(-1843753850);
        MoodTheme theme = MoodTheme.INSTANCE;
        // The first color is passed as 0L, but the mask of 1 sets bit 0, so
        // moodTextFieldColors_69fazGs discards it and substitutes the theme primary color; the
        // other six arguments are used as given.
        TextFieldColors textFieldColorsMoodTextFieldColors = moodTextFieldColors_69fazGs(0L, ToStringHelper.primaryColor(theme, composerImplV, 6), ToStringHelper.secondaryColor(theme, composerImplV, 6), ToStringHelper.secondaryColor(theme, composerImplV, 6), ToStringHelper.tertiaryColor(theme, composerImplV, 6), ToStringHelper.tertiaryColor(theme, composerImplV, 6), ToStringHelper.tertiaryColor(theme, composerImplV, 6), composerImplV, 0, 1);
        composerImplV.end(false);
        return textFieldColorsMoodTextFieldColors;
    }

    /**
     * The last argument is a defaults mask: bit 0 (1) resets j, bit 1 (2) resets j8, and so on up
     * to bit 6 (64), which resets j13. For example, a mask of 96 (32 + 64) keeps j through j11,
     * replaces j12 with the tertiary color and replaces j13 with the filled button's disabled
     * foreground.
     */
    public static final TextFieldColors moodTextFieldColors_69fazGs(long j, long j8, long j9, long j10, long j11, long j12, long j13, Composer composer, int i, int i8) {
        ComposerImpl composerImplV = (ComposerImpl) composer;
        composerImplV.startReplaceableGroup(415097797);
        if ((i8 & 1) != 0) {
            j = ToStringHelper.primaryColor(MoodTheme.INSTANCE, composerImplV, 6);
        }
        if ((i8 & 2) != 0) {
            // Slots j8 through j11 and j13 share the same default, the filled button's disabled
            // foreground; only j and j12 default to other colors.
            j8 = MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getFilledButton().getForegroundDisabled_0d7_KjU();
        }
        if ((i8 & 4) != 0) {
            j9 = MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getFilledButton().getForegroundDisabled_0d7_KjU();
        }
        if ((i8 & 8) != 0) {
            j10 = MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getFilledButton().getForegroundDisabled_0d7_KjU();
        }
        if ((i8 & 16) != 0) {
            j11 = MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getFilledButton().getForegroundDisabled_0d7_KjU();
        }
        if ((i8 & 32) != 0) {
            j12 = ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6);
        }
        if ((i8 & 64) != 0) {
            j13 = MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getFilledButton().getForegroundDisabled_0d7_KjU();
        }
        // j fills the first two constructor slots and j8 the third, while j9 to j13 each appear
        // once among theme-derived colors, so moving an argument changes which slot it colors. The
        // BorderStroke pairs the stroke border color with the same color at alpha 0.4.
        TextFieldColors textFieldColors = new TextFieldColors(j, j, j8, ToStringHelper.primaryColor(MoodTheme.INSTANCE, composerImplV, 6), ColorValue.TRANSPARENT, ColorValue.TRANSPARENT, ColorValue.TRANSPARENT, ColorValue.TRANSPARENT, MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getText().getInteraction_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getText().getInteraction_0d7_KjU(), new BorderStroke(MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getStroke().getBorder_0d7_KjU(), ColorValue.withAlpha(0.4f, MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getStroke().getBorder_0d7_KjU())), ColorValue.TRANSPARENT, ColorValue.TRANSPARENT, ColorValue.TRANSPARENT, MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getStatus().getError_0d7_KjU(), ToStringHelper.secondaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.secondaryColor(MoodTheme.INSTANCE, composerImplV, 6), j9, ToStringHelper.secondaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.secondaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.secondaryColor(MoodTheme.INSTANCE, composerImplV, 6), j10, MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getStatus().getError_0d7_KjU(), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), j11, MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getStatus().getError_0d7_KjU(), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), j12, ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), j13, ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getOutlineButton().getForegroundDisabled_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getStatus().getError_0d7_KjU(), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), ToStringHelper.tertiaryColor(MoodTheme.INSTANCE, composerImplV, 6), MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getOutlineButton().getForegroundDisabled_0d7_KjU(), MoodTheme.INSTANCE.getColorScheme(composerImplV, 6).getStatus().getError_0d7_KjU());
        composerImplV.end(false);
        return textFieldColors;
    }
}
