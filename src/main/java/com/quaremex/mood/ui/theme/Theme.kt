/*
 * Works out dark or light mode and the colour scheme from the arguments and saved preferences. It
 * provides the app's colour scheme, shapes and typography through composition locals, then hands a
 * matching Material scheme to MaterialTheme. Material components and MoodTheme readers thus draw
 * from the same choices.
 */
package com.quaremex.mood.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.quaremex.mood.ui.theme.color.ColorSchemeType
import com.quaremex.mood.ui.theme.color.getDarkColorScheme
import com.quaremex.mood.ui.theme.color.getLightColorScheme
import com.quaremex.mood.ui.theme.color.toMaterialColorScheme
import com.quaremex.mood.ui.theme.shape.moodShapes
import com.quaremex.mood.ui.theme.type.moodTypography
import com.quaremex.mood.ui.theme.type.toMaterialTypography
import crypto.kdf.PrefsStore

/**
 * The app theme. [theme] DEFAULT follows the saved "dark_mode_enabled" setting (the system
 * setting when none is saved); DARK and LIGHT force one. A null [colorSchemeType] takes the saved
 * "color_scheme" (TEAL when none is saved). [dynamicColor] takes the Material roles from the
 * wallpaper where the system offers it (Android 12+); the app's own scheme stays.
 */
@Composable
fun MoodTheme(
    theme: AppTheme = AppTheme.DEFAULT,
    dynamicColor: Boolean = false,
    colorSchemeType: ColorSchemeType? = null,
    content: @Composable () -> Unit,
) {
    val darkTheme = when (theme) {
        // isSystemInDarkTheme() is only the fallback: once dark_mode_enabled has been saved, its
        // value wins over the system setting.
        AppTheme.DEFAULT -> PrefsStore.getBoolean("dark_mode_enabled", isSystemInDarkTheme())
        AppTheme.DARK -> true
        AppTheme.LIGHT -> false
    }
    // An explicit colorSchemeType wins; otherwise a saved name that matches no entry also ends at
    // TEAL through fromName.
    val schemeType = colorSchemeType
        ?: ColorSchemeType.fromName(PrefsStore.getString("color_scheme", ColorSchemeType.TEAL.name))
    val context = LocalContext.current
    val materialColorScheme = when {
        // Dynamic colour needs API 31 (Android 12); on older devices the flag has no effect and
        // the stock schemes below are used.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        // Material's stock schemes, used only as the base handed to toMaterialColorScheme below.
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    // Depends only on darkTheme and schemeType, never on dynamicColor, so MoodTheme.colorScheme
    // keeps the chosen scheme even when the Material base comes from the wallpaper.
    val moodColorScheme = if (darkTheme) {
        getDarkColorScheme(schemeType)
    } else {
        getLightColorScheme(schemeType)
    }
    // The locals are provided outside MaterialTheme, so content and anything MaterialTheme
    // composes read the same values.
    CompositionLocalProvider(
        LocalMoodColorScheme provides moodColorScheme,
        LocalMoodShapes provides moodShapes,
        LocalMoodTypography provides moodTypography,
    ) {
        // No shapes argument is passed, so Material components keep Material's default shapes;
        // moodShapes reach only MoodTheme.shapes readers.
        MaterialTheme(
            colorScheme = moodColorScheme.toMaterialColorScheme(materialColorScheme),
            typography = moodTypography.toMaterialTypography(),
            content = content,
        )
    }
}
