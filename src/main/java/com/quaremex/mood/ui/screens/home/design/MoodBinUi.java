/*
 * Provides the home screen palette as packed color longs, taking most values from two preferences
 * read on every call: a dark-mode flag and a named color scheme. The four accent colors are
 * computed once at class load and never change, while the rest pick between a dark and a light
 * constant, so a preference change shows up on the next getter call without any reset.
 */
package com.quaremex.mood.ui.screens.home.design;

import Q0.K_2;
import Q0.s_2;

import com.quaremex.mood.ui.theme.color.ColorSchemeType;

import crypto.kdf.PrefsStore;

public final class MoodBinUi {
    public static final int $stable = 0;
    public static final MoodBinUi INSTANCE = new MoodBinUi();
    private static final long Red = K_2.d(4294925925L);
    private static final long Purple = K_2.d(4287129320L);
    private static final long Teal = K_2.d(4285647301L);
    private static final long Yellow = K_2.d(4294952028L);

    private MoodBinUi() {
    }

    /**
     * When no scheme is stored, the name "TEAL" is passed to fromName instead.
     */
    private final ColorSchemeType getSelectedScheme() {
        return ColorSchemeType.Companion.fromName(PrefsStore.getString("color_scheme", "TEAL"));
    }

    public final long getBlue_0d7_KjU() {
        return getSelectedScheme().getPreviewColor_0d7_KjU();
    }

    public final long getBlueDeep_0d7_KjU() {
        return s_2.b(0.88f, getSelectedScheme().getPreviewColor_0d7_KjU());
    }

    public final long getCard_0d7_KjU() {
        long color;
        if (getIsDark()) {
            color = K_2.d(4279902512L);
            return color;
        }
        int companionField = s_2.j;
        color = s_2.c;
        return color;
    }

    /**
     * Ink and page use the same two constants in swapped order, so foreground and background trade
     * places between light and dark mode.
     */
    public final long getInk_0d7_KjU() {
        return K_2.d(getIsDark() ? 4294441212L : 4279243810L);
    }

    public final boolean getIsDark() {
        return PrefsStore.getBoolean(12, "dark_mode_enabled", false);
    }

    public final long getLine_0d7_KjU() {
        return K_2.d(getIsDark() ? 4281350474L : 4293191920L);
    }

    public final long getMuted_0d7_KjU() {
        return K_2.d(getIsDark() ? 4280955716L : 4293849591L);
    }

    public final long getNavy_0d7_KjU() {
        return K_2.d(getIsDark() ? 4293323765L : 4280890694L);
    }

    public final long getPage_0d7_KjU() {
        return K_2.d(getIsDark() ? 4279243810L : 4294441212L);
    }

    public final long getPurple_0d7_KjU() {
        return Purple;
    }

    public final long getRed_0d7_KjU() {
        return Red;
    }

    public final long getSoftRed_0d7_KjU() {
        return K_2.d(getIsDark() ? 4281672747L : 4294962922L);
    }

    public final long getSubtle_0d7_KjU() {
        return K_2.d(getIsDark() ? 4289376963L : 4285494661L);
    }

    public final long getTeal_0d7_KjU() {
        return Teal;
    }

    public final long getYellow_0d7_KjU() {
        return Yellow;
    }
}
