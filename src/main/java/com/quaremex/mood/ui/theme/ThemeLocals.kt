/*
 * Declares the composition locals that MoodTheme fills and MoodTheme's getters read, each with a
 * default so a read outside a theme still yields a value. The colour local uses
 * compositionLocalOf, so a new scheme recomposes only the composables that read it. Shapes and
 * typography use staticCompositionLocalOf, where a changed value recomposes the whole provided
 * subtree.
 */
package com.quaremex.mood.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.quaremex.mood.ui.theme.color.MoodColorScheme
import com.quaremex.mood.ui.theme.color.getLightTealColorScheme
import com.quaremex.mood.ui.theme.shape.MoodShapes
import com.quaremex.mood.ui.theme.shape.moodShapes
import com.quaremex.mood.ui.theme.type.MoodTypography
import com.quaremex.mood.ui.theme.type.moodTypography

/**
 * The colour scheme of the enclosing MoodTheme (the light TEAL scheme outside one).
 */
val LocalMoodColorScheme: ProvidableCompositionLocal<MoodColorScheme> =
    compositionLocalOf { getMoodColorScheme() }

/**
 * The shapes of the enclosing MoodTheme.
 */
val LocalMoodShapes: ProvidableCompositionLocal<MoodShapes> =
    staticCompositionLocalOf { getMoodShapes() }

/**
 * The typography of the enclosing MoodTheme.
 */
val LocalMoodTypography: ProvidableCompositionLocal<MoodTypography> =
    staticCompositionLocalOf { getMoodTypography() }

/** The default colour scheme: light TEAL, as when nothing is saved. */
fun getMoodColorScheme(): MoodColorScheme = getLightTealColorScheme()

/**
 * Returns the same moodShapes the theme provides, so shapes match inside and outside a theme.
 */
fun getMoodShapes(): MoodShapes = moodShapes

/**
 * Likewise the same moodTypography the theme provides.
 */
fun getMoodTypography(): MoodTypography = moodTypography
