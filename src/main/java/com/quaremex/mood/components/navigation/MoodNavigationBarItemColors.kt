package com.quaremex.mood.components.navigation

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quaremex.mood.components.appbar.action.iconColor
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Colours of a bottom-bar item: selected icon and text in the secondary icon colour, no selection
 * indicator, unselected icon and text in the theme icon colour, disabled ones in the outline
 * button's disabled foreground.
 */
@Composable
fun moodNavigationBarItemColors(): NavigationBarItemColors = NavigationBarItemColors(
    selectedIconColor = MoodTheme.colorScheme.icon.secondary,
    selectedTextColor = MoodTheme.colorScheme.icon.secondary,
    selectedIndicatorColor = Color.Transparent,
    unselectedIconColor = MoodTheme.iconColor(),
    unselectedTextColor = MoodTheme.iconColor(),
    disabledIconColor = MoodTheme.colorScheme.outlineButton.foregroundDisabled,
    disabledTextColor = MoodTheme.colorScheme.outlineButton.foregroundDisabled,
)
