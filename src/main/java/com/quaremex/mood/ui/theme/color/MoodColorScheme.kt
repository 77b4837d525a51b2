/*
 * Holds every semantic colour the UI draws with, grouped by purpose into nested immutable classes,
 * with one instance per scheme and mode. Each group stores its colours as constructor properties
 * and adds names as get-only properties that return one of them. An alias therefore holds no
 * colour of its own and follows its target, copies included. Only constructor properties take part
 * in equals, hashCode, copy and componentN. @Immutable promises Compose the values never change
 * after construction, so it can skip readers when an equal scheme is provided again.
 */
package com.quaremex.mood.ui.theme.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour scheme, built in Color.kt for each ColorSchemeType in dark and light. Color.kt
 * fills the groups under their own names (content, inverse, link, on/off/knob...); the components
 * read some of the same colours under other names (foreground, reversed, interaction,
 * backgroundOn...), which are aliases of the built ones. Getters carry the JVM names the
 * decompiled Java callers use (getX_0d7_KjU).
 */
@Immutable
data class MoodColorScheme(
    val text: TextColors,
    val background: BackgroundColors,
    val stroke: StrokeColors,
    val icon: IconColors,
    val filledButton: FilledButtonColors,
    val outlineButton: OutlineButtonColors,
    val toggleButton: ToggleButtonColors,
    val sliderButton: SliderButtonColors,
    val status: StatusColors,
    val illustration: IllustrationColors,
) {
    /** Content (dialog title and text) colours. */
    val content: ContentColors = ContentColors(secondary = text.secondary)

    /** The Material onSurface role: primary text. */
    @get:JvmName("getOnSurface_0d7_KjU")
    val onSurface: Color get() = text.primary

    @Immutable
    data class TextColors(
        @get:JvmName("getPrimary_0d7_KjU") val primary: Color,
        @get:JvmName("getSecondary_0d7_KjU") val secondary: Color,
        @get:JvmName("getTertiary_0d7_KjU") val tertiary: Color,
        @get:JvmName("getInverse_0d7_KjU") val inverse: Color,
        @get:JvmName("getAccent_0d7_KjU") val accent: Color,
        @get:JvmName("getLink_0d7_KjU") val link: Color,
    ) {
        /** Interactive text (links, text buttons) takes the link colour. */
        @get:JvmName("getInteraction_0d7_KjU") val interaction: Color get() = link

        /** Text drawn on an inverse (alert) background. */
        @get:JvmName("getReversed_0d7_KjU") val reversed: Color get() = inverse
    }

    /**
     * pressed, scrim and alert return tertiary, inverseOverlay and inverse. Giving one of them its
     * own colour means adding a constructor property, which every place that builds
     * BackgroundColors must then pass.
     */
    @Immutable
    data class BackgroundColors(
        @get:JvmName("getPrimary_0d7_KjU") val primary: Color,
        @get:JvmName("getSecondary_0d7_KjU") val secondary: Color,
        @get:JvmName("getTertiary_0d7_KjU") val tertiary: Color,
        @get:JvmName("getInverse_0d7_KjU") val inverse: Color,
        @get:JvmName("getInverseOverlay_0d7_KjU") val inverseOverlay: Color,
        @get:JvmName("getButton_0d7_KjU") val button: Color,
    ) {
        /** Pressed and selected rows are highlighted with the tertiary background. */
        @get:JvmName("getPressed_0d7_KjU") val pressed: Color get() = tertiary

        /** The translucent overlay behind sheets and drawers. */
        @get:JvmName("getScrim_0d7_KjU") val scrim: Color get() = inverseOverlay

        /** Snackbars sit on the inverse background. */
        @get:JvmName("getAlert_0d7_KjU") val alert: Color get() = inverse
    }

    /**
     * All three strokes are stored; none are aliases.
     */
    @Immutable
    data class StrokeColors(
        @get:JvmName("getPrimary_0d7_KjU") val primary: Color,
        @get:JvmName("getDivider_0d7_KjU") val divider: Color,
        @get:JvmName("getBorder_0d7_KjU") val border: Color,
    )

    /**
     * reversed returns inverseSecondary rather than inverse, so reversed icons and inverse icons
     * can differ.
     */
    @Immutable
    data class IconColors(
        @get:JvmName("getPrimary_0d7_KjU") val primary: Color,
        @get:JvmName("getSecondary_0d7_KjU") val secondary: Color,
        @get:JvmName("getTertiary_0d7_KjU") val tertiary: Color,
        @get:JvmName("getInverse_0d7_KjU") val inverse: Color,
        @get:JvmName("getInverseSecondary_0d7_KjU") val inverseSecondary: Color,
        @get:JvmName("getAccent_0d7_KjU") val accent: Color,
    ) {
        /** Icons drawn on an inverse (alert) background. */
        @get:JvmName("getReversed_0d7_KjU") val reversed: Color get() = inverseSecondary

        /** Notification badges: the accent icon colour, with the count in the tertiary colour. */
        @get:JvmName("getBadgeBackground_0d7_KjU") val badgeBackground: Color get() = secondary

        /**
         * The badge count is drawn in tertiary on secondary, so in each scheme those two icon
         * colours must contrast for the count to be readable.
         */
        @get:JvmName("getBadgeForeground_0d7_KjU") val badgeForeground: Color get() = tertiary
    }

    /**
     * The foreground names read the stored content colours; foregroundReversed reads icon.
     */
    @Immutable
    data class FilledButtonColors(
        @get:JvmName("getBackground_0d7_KjU") val background: Color,
        @get:JvmName("getBackgroundDisabled_0d7_KjU") val backgroundDisabled: Color,
        @get:JvmName("getBackgroundPressed_0d7_KjU") val backgroundPressed: Color,
        @get:JvmName("getContent_0d7_KjU") val content: Color,
        @get:JvmName("getContentDisabled_0d7_KjU") val contentDisabled: Color,
        @get:JvmName("getIcon_0d7_KjU") val icon: Color,
    ) {
        /**
         * Same value as content under the name components use; changing content changes both.
         */
        @get:JvmName("getForeground_0d7_KjU") val foreground: Color get() = content

        @get:JvmName("getForegroundDisabled_0d7_KjU") val foregroundDisabled: Color get() = contentDisabled

        /** Foreground on a tonal (tertiary) container: the accent icon colour. */
        @get:JvmName("getForegroundReversed_0d7_KjU") val foregroundReversed: Color get() = icon
    }

    /**
     * Six stored colours; the four getters below each return one of them.
     */
    @Immutable
    data class OutlineButtonColors(
        @get:JvmName("getBackground_0d7_KjU") val background: Color,
        @get:JvmName("getBackgroundDisabled_0d7_KjU") val backgroundDisabled: Color,
        @get:JvmName("getBackgroundPressed_0d7_KjU") val backgroundPressed: Color,
        @get:JvmName("getBorder_0d7_KjU") val border: Color,
        @get:JvmName("getContent_0d7_KjU") val content: Color,
        @get:JvmName("getContentDisabled_0d7_KjU") val contentDisabled: Color,
    ) {
        @get:JvmName("getForeground_0d7_KjU") val foreground: Color get() = content

        @get:JvmName("getForegroundDisabled_0d7_KjU") val foregroundDisabled: Color get() = contentDisabled

        /**
         * Returns the disabled fill colour, so a disabled button's border and fill are drawn in
         * the same colour.
         */
        @get:JvmName("getBorderDisabled_0d7_KjU") val borderDisabled: Color get() = backgroundDisabled

        /** Outline on an inverse (alert) background. */
        @get:JvmName("getBorderReversed_0d7_KjU") val borderReversed: Color get() = contentDisabled
    }

    /**
     * on, off and knob are stored; backgroundOn, backgroundOff and switch are further names for
     * them.
     */
    @Immutable
    data class ToggleButtonColors(
        @get:JvmName("getOn_0d7_KjU") val on: Color,
        @get:JvmName("getOff_0d7_KjU") val off: Color,
        @get:JvmName("getKnob_0d7_KjU") val knob: Color,
    ) {
        @get:JvmName("getBackgroundOn_0d7_KjU") val backgroundOn: Color get() = on

        @get:JvmName("getBackgroundOff_0d7_KjU") val backgroundOff: Color get() = off

        /**
         * switch is a plain identifier in Kotlin, so the property name needs no escaping.
         */
        @get:JvmName("getSwitch_0d7_KjU") val switch: Color get() = knob
    }

    /**
     * Stored only, no aliases.
     */
    @Immutable
    data class SliderButtonColors(
        @get:JvmName("getBackground_0d7_KjU") val background: Color,
        @get:JvmName("getContent_0d7_KjU") val content: Color,
        @get:JvmName("getContentInverse_0d7_KjU") val contentInverse: Color,
        @get:JvmName("getIndicator_0d7_KjU") val indicator: Color,
    )

    /**
     * Five status colours, each set per scheme; none derives from another.
     */
    @Immutable
    data class StatusColors(
        @get:JvmName("getSuccess_0d7_KjU") val success: Color,
        @get:JvmName("getInfo_0d7_KjU") val info: Color,
        @get:JvmName("getWarning_0d7_KjU") val warning: Color,
        @get:JvmName("getCaution_0d7_KjU") val caution: Color,
        @get:JvmName("getError_0d7_KjU") val error: Color,
    )

    /**
     * The same six names as IconColors, but stored only, with no aliases.
     */
    @Immutable
    data class IllustrationColors(
        @get:JvmName("getPrimary_0d7_KjU") val primary: Color,
        @get:JvmName("getSecondary_0d7_KjU") val secondary: Color,
        @get:JvmName("getTertiary_0d7_KjU") val tertiary: Color,
        @get:JvmName("getInverse_0d7_KjU") val inverse: Color,
        @get:JvmName("getInverseSecondary_0d7_KjU") val inverseSecondary: Color,
        @get:JvmName("getAccent_0d7_KjU") val accent: Color,
    )

    /**
     * Built in MoodColorScheme's body from text.secondary, not passed in, so it is not part of
     * equals or copy's parameters. copy still reruns that initializer, so a copy with other text
     * colours gets a matching content.
     */
    @Immutable
    data class ContentColors(
        @get:JvmName("getSecondary_0d7_KjU") val secondary: Color,
    )
}
