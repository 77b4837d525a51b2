/*
 * Gives composables one place to read the active theme: each property returns what the nearest
 * enclosing MoodTheme provided through its composition local, or the local's default outside one.
 * @ReadOnlyComposable marks the getters as only reading composition, so Compose need not start a
 * group for them.
 */
package com.quaremex.mood.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.quaremex.mood.ui.theme.color.MoodColorScheme
import com.quaremex.mood.ui.theme.shape.MoodShapes
import com.quaremex.mood.ui.theme.type.MoodTypography

/**
 * The current theme values, read from the composition locals that the MoodTheme composable
 * provides (the Kotlin source of MoodTheme.java; Java callers use
 * MoodTheme.INSTANCE.getColorScheme(composer, changed)).
 */
object MoodTheme {
    val colorScheme: MoodColorScheme
        /**
         * A composable getter, so it can be read only during composition, not from callbacks or
         * view models.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalMoodColorScheme.current

    val shapes: MoodShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalMoodShapes.current

    val typography: MoodTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalMoodTypography.current
}
