/*
 * Raw colour values, one per numbered step of each hue, from which the schemes are built and
 * ColorSchemeType takes its accent colours. A value carries no role until a scheme assigns it one,
 * so changing one here recolours every role and swatch that uses it. As a data object it has a
 * single instance and a readable toString.
 */
package com.quaremex.mood.ui.theme.color

import androidx.compose.ui.graphics.Color

/**
 * Single shared palette (the Kotlin source of PrimitiveColors.java, which Color.kt reads as Color
 * properties). All values are computed once when the object loads.
 */
data object PrimitiveColors {
    /**
     * Each literal is a 0xAARRGGBB Long; every value here starts with FF, so all are fully opaque.
     * Translucency must come from copy(alpha = ...) where a colour is used.
     */
    val gray100: Color = Color(0xFFFFFFFF)
    val gray200: Color = Color(0xFFF3F6F9)
    val gray300: Color = Color(0xFFE6E9EF)
    val gray400: Color = Color(0xFFD3D9E3)
    val gray500: Color = Color(0xFF96A3BB)
    val gray600: Color = Color(0xFF8898B5)
    val gray700: Color = Color(0xFF5A6D91)
    val gray800: Color = Color(0xFF79808E)
    val gray900: Color = Color(0xFF525B6A)
    val gray1000: Color = Color(0xFF303946)
    val gray1100: Color = Color(0xFF202733)
    val gray1200: Color = Color(0xFF121A27)
    val gray1300: Color = Color(0xFF1B2029)
    val gray1400: Color = Color(0xFF000000)

    val blue100: Color = Color(0xFFDBE5F6)
    val blue200: Color = Color(0xFFAAC3EF)
    val blue300: Color = Color(0xFF79A1E9)
    val blue400: Color = Color(0xFF65ABFF)
    /**
     * BLUE's accent in ColorSchemeType; changing it recolours that swatch.
     */
    val blue500: Color = Color(0xFF175DDC)
    val blue600: Color = Color(0xFF1A41AC)
    val blue700: Color = Color(0xFF020F66)

    val green100: Color = Color(0xFFBFECC3)
    val green200: Color = Color(0xFF6BF178)
    val green300: Color = Color(0xFF0C8018)
    val green400: Color = Color(0xFF08540F)

    val red100: Color = Color(0xFFFFECEF)
    val red200: Color = Color(0xFFFF4E63)
    val red300: Color = Color(0xFFCB263A)
    val red400: Color = Color(0xFF951B2A)

    val yellow100: Color = Color(0xFFFFF8E4)
    val yellow200: Color = Color(0xFFFFBF00)
    val yellow300: Color = Color(0xFFAC5800)

    val pink100: Color = Color(0xFFC01176)
    val pink200: Color = Color(0xFFFF8FD0)

    val purple100: Color = Color(0xFFEDE7F6)
    val purple200: Color = Color(0xFFCE93D8)
    val purple300: Color = Color(0xFFAB47BC)
    val purple400: Color = Color(0xFF9C27B0)
    /**
     * PURPLE's accent in ColorSchemeType.
     */
    val purple500: Color = Color(0xFF7B1FA2)

    val cyan100: Color = Color(0xFFE0F7FA)
    val cyan200: Color = Color(0xFF80DEEA)
    val cyan300: Color = Color(0xFF26C6DA)
    /**
     * CYAN's accent in ColorSchemeType.
     */
    val cyan400: Color = Color(0xFF00ACC1)
    val cyan500: Color = Color(0xFF00838F)

    val orange100: Color = Color(0xFFFFF3E0)
    val orange200: Color = Color(0xFFFFB74D)
    val orange300: Color = Color(0xFFFF9800)
    /**
     * ORANGE's accent in ColorSchemeType.
     */
    val orange400: Color = Color(0xFFF57C00)
    val orange500: Color = Color(0xFFE65100)

    val teal100: Color = Color(0xFFE0F2F1)
    val teal200: Color = Color(0xFF80CBC4)
    val teal300: Color = Color(0xFF26A69A)
    /**
     * TEAL's accent; TEAL is also the fallback scheme, so this colour shows whenever no valid
     * scheme is saved.
     */
    val teal400: Color = Color(0xFF00897B)
    val teal500: Color = Color(0xFF00695C)

    val indigo100: Color = Color(0xFFE8EAF6)
    val indigo200: Color = Color(0xFF9FA8DA)
    val indigo300: Color = Color(0xFF5C6BC0)
    /**
     * INDIGO's accent in ColorSchemeType.
     */
    val indigo400: Color = Color(0xFF3F51B5)
    val indigo500: Color = Color(0xFF283593)

    val spaceDark100: Color = Color(0xFF0A0E2A)
    val spaceDark200: Color = Color(0xFF141B3A)
    val spaceDark300: Color = Color(0xFF2E1A4E)

    /**
     * HEALING's accent in ColorSchemeType; the Light and Dark variants below are separate values,
     * not derived from it.
     */
    val healingPurple: Color = Color(0xFF6C5CE7)

    val healingPurpleLight: Color = Color(0xFFA29BFE)

    val healingPurpleDark: Color = Color(0xFF4834D4)

    val starWhite: Color = Color(0xFFF8F9FA)

    val textMuted: Color = Color(0xFF8E95B3)
}
