/*
 * Serves the home screens' palette: four fixed accents, Blue and BlueDeep from the selected
 * ColorSchemeType, and the remaining colours as light and dark pairs picked through IsDark. The
 * lower-case block at the end only forwards to the capitalised getters, so a colour value is
 * changed in one place and both spellings follow.
 */
package com.quaremex.mood.ui.screens.home.design

import androidx.compose.ui.graphics.Color
import com.quaremex.mood.ui.theme.color.ColorSchemeType
import crypto.kdf.PrefsStore

/**
 * Palette singleton (the Kotlin source of MoodBinUi.java, whose getters Kotlin callers cannot
 * read as Color). Scheme and dark-mode values are read from preferences on every call, so a
 * settings change shows on the next read. Callers use both the capitalised names and lower-case
 * ones; the lower-case ones read the same values.
 */
object MoodBinUi {
    /**
     * These fixed accents ignore both dark mode and the selected scheme.
     */
    val Red: Color = Color(0xFFFF5E65)
    val Purple: Color = Color(0xFF8866E8)
    val Teal: Color = Color(0xFF71C9C5)
    val Yellow: Color = Color(0xFFFFC45C)

    // Falls back to the TEAL scheme name when no color_scheme preference is stored.
    private val selectedScheme: ColorSchemeType
        get() = ColorSchemeType.fromName(PrefsStore.getString("color_scheme", "TEAL"))

    /**
     * Defaults to light when dark_mode_enabled has never been set.
     */
    val IsDark: Boolean
        get() = PrefsStore.getBoolean("dark_mode_enabled", false)

    /**
     * Despite its name, Blue is whatever previewColor the selected scheme has, so it changes with
     * the color_scheme preference.
     */
    val Blue: Color
        get() = selectedScheme.previewColor

    /**
     * The same scheme preview color as Blue, at 0.88 alpha.
     */
    val BlueDeep: Color
        get() = selectedScheme.previewColor.copy(alpha = 0.88f)

    // Dark mode uses a fixed card color; light mode white.
    val Card: Color
        get() = if (IsDark) Color(0xFF1A2130) else Color.White

    /**
     * Every getter from here down reads IsDark, and through it PrefsStore, each time it is called;
     * a composable that draws several of these colours reads the flag once per colour.
     */
    val Ink: Color
        get() = Color(if (IsDark) 0xFFF7F8FC else 0xFF101422)

    val Line: Color
        get() = Color(if (IsDark) 0xFF30394A else 0xFFE4E8F0)

    val Muted: Color
        get() = Color(if (IsDark) 0xFF2A3344 else 0xFFEEF1F7)

    val Navy: Color
        get() = Color(if (IsDark) 0xFFE6EBF5 else 0xFF293546)

    /**
     * Page and ink swap the same two values between light and dark, so each always contrasts with
     * the other.
     */
    val Page: Color
        get() = Color(if (IsDark) 0xFF101422 else 0xFFF7F8FC)

    val SoftRed: Color
        get() = Color(if (IsDark) 0xFF35242B else 0xFFFFEEEA)

    val Subtle: Color
        get() = Color(if (IsDark) 0xFFAAB2C3 else 0xFF6F7585)

    val isDark: Boolean get() = IsDark
    val blue: Color @JvmName("blue") get() = Blue
    val card: Color @JvmName("card") get() = Card
    val ink: Color @JvmName("ink") get() = Ink
    val line: Color @JvmName("line") get() = Line
    val muted: Color @JvmName("muted") get() = Muted
    val navy: Color @JvmName("navy") get() = Navy
    val page: Color @JvmName("page") get() = Page
    val purple: Color @JvmName("purple") get() = Purple
    val red: Color @JvmName("red") get() = Red
    val softRed: Color @JvmName("softRed") get() = SoftRed
    val subtle: Color @JvmName("subtle") get() = Subtle
    val teal: Color @JvmName("teal") get() = Teal
    val yellow: Color @JvmName("yellow") get() = Yellow
}
