package com.quaremex.mood.components.navigation.color;

import com.quaremex.mood.components.appbar.action.ToStringHelper;
import com.quaremex.mood.ui.theme.MoodTheme;

import androidx.compose.material3.NavigationBarItemColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class MoodNavigationBarItemColorsKt {
    public static final NavigationBarItemColors moodNavigationBarItemColors(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(745933761);
        MoodTheme moodTheme = MoodTheme.INSTANCE;
        long secondaryColor = moodTheme.getColorScheme(composerImpl, 6).getIcon().getSecondary_0d7_KjU();
        long themeColor = ToStringHelper.resolveColor(moodTheme, composerImpl, 6);
        long disabledColor = moodTheme.getColorScheme(composerImpl, 6).getOutlineButton().getForegroundDisabled_0d7_KjU();
        long secondaryColor2 = moodTheme.getColorScheme(composerImpl, 6).getIcon().getSecondary_0d7_KjU();
        long themeColor2 = ToStringHelper.resolveColor(moodTheme, composerImpl, 6);
        long disabledColor2 = moodTheme.getColorScheme(composerImpl, 6).getOutlineButton().getForegroundDisabled_0d7_KjU();
        long fixedColor = Q0.s_2.h;
        // Slot order: selected icon and text take the icon secondary color, the indicator takes
        // fixedColor, unselected icon and text take the resolved theme color, and disabled icon
        // and text take the disabled outline foreground.
        NavigationBarItemColors colors = new NavigationBarItemColors(secondaryColor, secondaryColor2, fixedColor, themeColor, themeColor2, disabledColor, disabledColor2);
        // Keep this paired with the call at the top. Any new exit path must reach it.
        composerImpl.p(false);
        return colors;
    }
}
