/*
 * Gives one shared access point for the current color scheme, shapes and typography. Each getter
 * casts the composer to s_2, looks up a key supplied by ThemeKt with j, and casts the result to
 * the expected type.
 */
package com.quaremex.mood.ui.theme;

import com.quaremex.mood.ui.theme.color.MoodColorScheme;
import com.quaremex.mood.ui.theme.shape.MoodShapes;
import com.quaremex.mood.ui.theme.type.MoodTypography;

import x0.o_2;
import x0.s_2;

public final class MoodTheme {
    public static final int $stable = 0;
    public static final MoodTheme INSTANCE = new MoodTheme();

    private MoodTheme() {
    }

    /**
     * A composer that is not an s_2, or a stored value of another type, fails with
     * ClassCastException.
     */
    public final MoodColorScheme getColorScheme(o_2 composer, int changed) {
        return (MoodColorScheme) ((s_2) composer).j(ThemeKt.getLocalMoodColorScheme());
    }

    public final MoodShapes getShapes(o_2 composer, int changed) {
        return (MoodShapes) ((s_2) composer).j(ThemeKt.getLocalMoodShapes());
    }

    public final MoodTypography getTypography(o_2 composer, int changed) {
        return (MoodTypography) ((s_2) composer).j(ThemeKt.getLocalMoodTypography());
    }
}
