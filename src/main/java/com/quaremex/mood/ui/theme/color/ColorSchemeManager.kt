/*
 * Maps a ColorSchemeType to its stored scheme for dark or light mode by dispatching to the
 * per-family getters. Both functions return shared instances and never build a new scheme.
 */
package com.quaremex.mood.ui.theme.color

/**
 * 颜色方案管理器 - 管理所有颜色方案的映射
 */

// 暗色模式颜色方案映射
fun getDarkColorScheme(type: ColorSchemeType): MoodColorScheme =
    when (type) {
        ColorSchemeType.HEALING -> getDarkHealingColorScheme()
        // BLUE resolves to the Mood-named scheme, since no getter carries Blue in its name.
        // Neither when expression has an else branch, so adding a ColorSchemeType value fails to
        // compile until both get a branch for it.
        ColorSchemeType.BLUE -> getDarkMoodColorScheme()
        ColorSchemeType.PURPLE -> getDarkPurpleColorScheme()
        ColorSchemeType.CYAN -> getDarkCyanColorScheme()
        ColorSchemeType.ORANGE -> getDarkOrangeColorScheme()
        ColorSchemeType.TEAL -> getDarkTealColorScheme()
        ColorSchemeType.INDIGO -> getDarkIndigoColorScheme()
    }

// 亮色模式颜色方案映射
fun getLightColorScheme(type: ColorSchemeType): MoodColorScheme =
    when (type) {
        ColorSchemeType.HEALING -> getLightHealingColorScheme()
        ColorSchemeType.BLUE -> getLightMoodColorScheme()
        ColorSchemeType.PURPLE -> getLightPurpleColorScheme()
        ColorSchemeType.CYAN -> getLightCyanColorScheme()
        ColorSchemeType.ORANGE -> getLightOrangeColorScheme()
        ColorSchemeType.TEAL -> getLightTealColorScheme()
        ColorSchemeType.INDIGO -> getLightIndigoColorScheme()
    }
