/*
 * Lists the selectable schemes, each with a label and an accent, and turns a stored name back into
 * an entry.
 */
package com.quaremex.mood.ui.theme.color

import androidx.compose.ui.graphics.Color

/**
 * The seven colour schemes the user can pick in settings. Settings stores the enum name under
 * "color_scheme"; ColorSchemeManager maps each value to its dark and light MoodColorScheme.
 * previewColor is the scheme's light accent, shown in the picker and used as the page accent.
 */
enum class ColorSchemeType(
    val displayName: String,
    val previewColor: Color,
) {
    /**
     * Declaration order is the order of entries, which fromName searches. Renaming an entry makes
     * earlier saved choices of it read back as TEAL.
     */
    HEALING("Healing", PrimitiveColors.healingPurple),
    BLUE("Blue", PrimitiveColors.blue500),
    PURPLE("Purple", PrimitiveColors.purple500),
    CYAN("Cyan", PrimitiveColors.cyan400),
    ORANGE("Orange", PrimitiveColors.orange400),
    TEAL("Teal", PrimitiveColors.teal400),
    INDIGO("Indigo", PrimitiveColors.indigo400),
    ;

    /**
     * Matching is exact and case-sensitive: "teal" or null reaches TEAL through the fallback, not
     * through a match.
     */
    companion object {
        /**
         * The scheme saved under [name]; an unknown or missing name gives the default TEAL.
         */
        fun fromName(name: String?): ColorSchemeType =
            entries.firstOrNull { it.name == name } ?: TEAL
    }
}
