package com.quaremex.mood.components.navigation.color

import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quaremex.mood.components.appbar.action.iconColor
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Colours of a navigation-rail item, in the same slots as the bottom-bar item colours.
 */
@Composable
fun moodNavigationRailItemColors(): NavigationRailItemColors = NavigationRailItemColors(
    selectedIconColor = MoodTheme.colorScheme.icon.secondary,
    selectedTextColor = MoodTheme.colorScheme.icon.secondary,
    selectedIndicatorColor = Color.Transparent,
    unselectedIconColor = MoodTheme.iconColor(),
    unselectedTextColor = MoodTheme.iconColor(),
    disabledIconColor = MoodTheme.colorScheme.outlineButton.foregroundDisabled,
    disabledTextColor = MoodTheme.colorScheme.outlineButton.foregroundDisabled,
)
