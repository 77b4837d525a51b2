/*
 * Builds a fixed set of MoodColorScheme instances, one dark and one light per colour family, and
 * exposes each through a getter that takes no arguments. Thirteen of the fourteen schemes come
 * from createDarkColorScheme or createLightColorScheme. Those builders fill every colour role from
 * fixed PrimitiveColors entries and place three caller-supplied accent shades into chosen roles.
 * The dark Healing scheme is written out role by role instead. All schemes are private top-level
 * values created once, and toMaterialColorScheme later copies two of their roles into a Material 3
 * ColorScheme.
 */
package com.quaremex.mood.ui.theme.color

import androidx.compose.ui.graphics.Color

/**
 * 暗色主题 - Mood蓝主题
 */
private val DarkMoodColorScheme =
    createDarkColorScheme(
        accent = PrimitiveColors.blue400,
        accentLight = PrimitiveColors.blue500,
        accentDark = PrimitiveColors.blue200,
    )
/**
 * Dark accent triples are passed as shades 300/400/200 for accent, accentLight and accentDark, as
 * with purple here. The blue DarkMoodColorScheme above is the exception, using 400/500/200. In
 * createDarkColorScheme, accent is the widely used shade: it colours tertiary text, links, the
 * divider, secondary icons, filled and outline button backgrounds and borders, the toggle's on
 * state, the slider and status.info.
 */
private val DarkPurpleColorScheme =
    createDarkColorScheme(
        accent = PrimitiveColors.purple300,
        accentLight = PrimitiveColors.purple400,
        accentDark = PrimitiveColors.purple200,
    )
/**
 * In the dark builder, accentLight reaches only two roles, icon.accent and illustration.primary,
 * and accentDark reaches only one, illustration.secondary. Swapping these two cyan shades
 * therefore changes icons and illustrations but no text or button colour.
 */
private val DarkCyanColorScheme =
    createDarkColorScheme(
        accent = PrimitiveColors.cyan300,
        accentLight = PrimitiveColors.cyan400,
        accentDark = PrimitiveColors.cyan200,
    )
/**
 * Every role not fed by an accent is identical across the dark generated schemes. For example,
 * background.primary is gray1200 and stroke.border is gray900 whether orange or any other family
 * is passed in.
 */
private val DarkOrangeColorScheme =
    createDarkColorScheme(
        accent = PrimitiveColors.orange300,
        accentLight = PrimitiveColors.orange400,
        accentDark = PrimitiveColors.orange200,
    )
/**
 * In every scheme made by createDarkColorScheme, teal included, status.warning and status.error
 * both resolve to red200, so the two states share one colour.
 */
private val DarkTealColorScheme =
    createDarkColorScheme(
        accent = PrimitiveColors.teal300,
        accentLight = PrimitiveColors.teal400,
        accentDark = PrimitiveColors.teal200,
    )
/**
 * Changing a shade here affects only this scheme, which getDarkColorScheme reaches through
 * ColorSchemeType.INDIGO.
 */
private val DarkIndigoColorScheme =
    createDarkColorScheme(
        accent = PrimitiveColors.indigo300,
        accentLight = PrimitiveColors.indigo400,
        accentDark = PrimitiveColors.indigo200,
    )
/**
 * This scheme is written out in full rather than through createDarkColorScheme, so edits to that
 * builder do not reach it, and edits here do not reach the builder. It draws on the spaceDark,
 * starWhite, textMuted and healingPurple entries and differs from the builder in several places.
 * Its inverseOverlay uses alpha 0.6 instead of 0.4, and status.warning is pink200 rather than
 * red200. Its stroke.border is spaceDark200, which toMaterialColorScheme turns into the Material
 * primary.
 */
private val DarkHealingColorScheme =
    MoodColorScheme(
        text =
            MoodColorScheme.TextColors(
                primary = PrimitiveColors.starWhite,
                secondary = PrimitiveColors.textMuted,
                tertiary = PrimitiveColors.healingPurple,
                inverse = PrimitiveColors.spaceDark100,
                accent = PrimitiveColors.pink200,
                link = PrimitiveColors.healingPurpleLight,
            ),
        background =
            MoodColorScheme.BackgroundColors(
                primary = PrimitiveColors.spaceDark100,
                secondary = PrimitiveColors.spaceDark200,
                tertiary = PrimitiveColors.spaceDark300,
                inverse = PrimitiveColors.gray300,
                inverseOverlay = PrimitiveColors.spaceDark100.copy(alpha = 0.6f),
                button = PrimitiveColors.spaceDark300,
            ),
        stroke =
            MoodColorScheme.StrokeColors(
                primary = PrimitiveColors.spaceDark300,
                divider = PrimitiveColors.healingPurple,
                border = PrimitiveColors.spaceDark200,
            ),
        icon =
            MoodColorScheme.IconColors(
                primary = PrimitiveColors.textMuted,
                secondary = PrimitiveColors.healingPurple,
                tertiary = PrimitiveColors.starWhite,
                inverse = PrimitiveColors.pink200,
                inverseSecondary = PrimitiveColors.spaceDark100,
                accent = PrimitiveColors.healingPurpleLight,
            ),
        filledButton =
            MoodColorScheme.FilledButtonColors(
                background = PrimitiveColors.healingPurple,
                backgroundDisabled = PrimitiveColors.spaceDark300,
                backgroundPressed = PrimitiveColors.spaceDark200,
                content = PrimitiveColors.starWhite,
                contentDisabled = PrimitiveColors.textMuted,
                icon = PrimitiveColors.healingPurple,
            ),
        outlineButton =
            MoodColorScheme.OutlineButtonColors(
                background = PrimitiveColors.healingPurple,
                backgroundDisabled = PrimitiveColors.spaceDark300,
                backgroundPressed = PrimitiveColors.spaceDark200,
                border = PrimitiveColors.healingPurple,
                content = PrimitiveColors.textMuted,
                contentDisabled = PrimitiveColors.starWhite,
            ),
        toggleButton =
            MoodColorScheme.ToggleButtonColors(
                on = PrimitiveColors.healingPurple,
                off = PrimitiveColors.spaceDark300,
                knob = PrimitiveColors.starWhite,
            ),
        sliderButton =
            MoodColorScheme.SliderButtonColors(
                background = PrimitiveColors.healingPurple,
                content = PrimitiveColors.spaceDark100,
                contentInverse = PrimitiveColors.healingPurple,
                indicator = PrimitiveColors.spaceDark300,
            ),
        status =
            MoodColorScheme.StatusColors(
                success = PrimitiveColors.green200,
                info = PrimitiveColors.healingPurple,
                warning = PrimitiveColors.pink200,
                caution = PrimitiveColors.yellow200,
                error = PrimitiveColors.red200,
            ),
        illustration =
            MoodColorScheme.IllustrationColors(
                primary = PrimitiveColors.healingPurpleDark,
                secondary = PrimitiveColors.healingPurpleLight,
                tertiary = PrimitiveColors.healingPurple,
                inverse = PrimitiveColors.spaceDark200,
                inverseSecondary = PrimitiveColors.yellow200,
                accent = PrimitiveColors.starWhite,
            ),
    )

/**
 * 亮色主题 - Healing治愈主题
 */
private val LightHealingColorScheme =
    createLightColorScheme(
        accent = PrimitiveColors.healingPurple,
        accentLight = PrimitiveColors.healingPurpleLight,
        accentDark = PrimitiveColors.purple100,
    )
/**
 * Light accent triples are passed as 500/400/100 for blue and purple, and as 400/300/100 for cyan,
 * orange, teal and indigo. LightHealingColorScheme above uses healingPurple, healingPurpleLight
 * and purple100. In createLightColorScheme, accentDark carries more weight than in the dark
 * builder: it becomes background.tertiary, stroke.border, icon.accent and illustration.secondary.
 * accentLight is used only for illustration.tertiary.
 */
private val LightMoodColorScheme =
    createLightColorScheme(
        accent = PrimitiveColors.blue500,
        accentLight = PrimitiveColors.blue400,
        accentDark = PrimitiveColors.blue100,
    )

/**
 * 亮色主题 - Purple主题
 */
private val LightPurpleColorScheme =
    createLightColorScheme(
        accent = PrimitiveColors.purple500,
        accentLight = PrimitiveColors.purple400,
        accentDark = PrimitiveColors.purple100,
    )

/**
 * 亮色主题 - Cyan主题
 */
private val LightCyanColorScheme =
    createLightColorScheme(
        accent = PrimitiveColors.cyan400,
        accentLight = PrimitiveColors.cyan300,
        accentDark = PrimitiveColors.cyan100,
    )

/**
 * 亮色主题 - Orange主题
 */
private val LightOrangeColorScheme =
    createLightColorScheme(
        accent = PrimitiveColors.orange400,
        accentLight = PrimitiveColors.orange300,
        accentDark = PrimitiveColors.orange100,
    )

/**
 * 亮色主题 - Teal主题
 */
private val LightTealColorScheme =
    createLightColorScheme(
        accent = PrimitiveColors.teal400,
        accentLight = PrimitiveColors.teal300,
        accentDark = PrimitiveColors.teal100,
    )

/**
 * 亮色主题 - Indigo主题
 */
private val LightIndigoColorScheme =
    createLightColorScheme(
        accent = PrimitiveColors.indigo400,
        accentLight = PrimitiveColors.indigo300,
        accentDark = PrimitiveColors.indigo100,
    )

/**
 * 创建暗色方案的辅助函数
 */
private fun createDarkColorScheme(
    accent: Color,
    accentLight: Color,
    accentDark: Color,
): MoodColorScheme =
    MoodColorScheme(
        text =
            MoodColorScheme.TextColors(
                primary = PrimitiveColors.gray200,
                secondary = PrimitiveColors.gray600,
                tertiary = accent,
                inverse = PrimitiveColors.gray1200,
                accent = PrimitiveColors.pink200,
                link = accent,
            ),
        background =
            MoodColorScheme.BackgroundColors(
                primary = PrimitiveColors.gray1200,
                secondary = PrimitiveColors.gray1100,
                tertiary = PrimitiveColors.gray1000,
                inverse = PrimitiveColors.gray300,
                inverseOverlay = PrimitiveColors.gray1400.copy(alpha = 0.4f),
                button = PrimitiveColors.gray500,
            ),
        stroke =
            MoodColorScheme.StrokeColors(
                primary = PrimitiveColors.gray900,
                divider = accent,
                border = PrimitiveColors.gray900,
            ),
        icon =
            MoodColorScheme.IconColors(
                primary = PrimitiveColors.gray500,
                secondary = accent,
                tertiary = PrimitiveColors.gray1100,
                inverse = PrimitiveColors.pink200,
                inverseSecondary = PrimitiveColors.gray1100,
                accent = accentLight,
            ),
        filledButton =
            MoodColorScheme.FilledButtonColors(
                background = accent,
                backgroundDisabled = PrimitiveColors.gray900,
                backgroundPressed = PrimitiveColors.gray1100,
                content = PrimitiveColors.gray1100,
                contentDisabled = PrimitiveColors.gray500,
                icon = accent,
            ),
        outlineButton =
            MoodColorScheme.OutlineButtonColors(
                background = accent,
                backgroundDisabled = PrimitiveColors.gray900,
                backgroundPressed = PrimitiveColors.gray1100,
                border = accent,
                content = PrimitiveColors.gray900,
                contentDisabled = PrimitiveColors.gray1100,
            ),
        toggleButton =
            MoodColorScheme.ToggleButtonColors(
                on = accent,
                off = PrimitiveColors.gray900,
                knob = PrimitiveColors.gray100,
            ),
        sliderButton =
            MoodColorScheme.SliderButtonColors(
                background = accent,
                content = PrimitiveColors.gray1100,
                contentInverse = accent,
                indicator = PrimitiveColors.gray900,
            ),
        status =
            MoodColorScheme.StatusColors(
                success = PrimitiveColors.green200,
                info = accent,
                warning = PrimitiveColors.red200,
                caution = PrimitiveColors.yellow200,
                error = PrimitiveColors.red200,
            ),
        illustration =
            MoodColorScheme.IllustrationColors(
                primary = accentLight,
                secondary = accentDark,
                tertiary = accent,
                inverse = PrimitiveColors.gray200,
                inverseSecondary = PrimitiveColors.yellow200,
                accent = PrimitiveColors.gray100,
            ),
    )

/**
 * 创建亮色方案的辅助函数
 */
private fun createLightColorScheme(
    accent: Color,
    accentLight: Color,
    accentDark: Color,
): MoodColorScheme =
    MoodColorScheme(
        text =
            MoodColorScheme.TextColors(
                primary = PrimitiveColors.gray1300,
                secondary = PrimitiveColors.gray700,
                tertiary = accent,
                inverse = PrimitiveColors.gray100,
                accent = PrimitiveColors.pink100,
                link = accent,
            ),
        background =
            MoodColorScheme.BackgroundColors(
                primary = PrimitiveColors.gray200,
                secondary = PrimitiveColors.gray100,
                tertiary = accentDark,
                inverse = PrimitiveColors.blue700,
                inverseOverlay = PrimitiveColors.gray1400.copy(alpha = 0.4f),
                button = PrimitiveColors.gray1000,
            ),
        stroke =
            MoodColorScheme.StrokeColors(
                primary = PrimitiveColors.gray400,
                divider = accent,
                border = accentDark,
            ),
        icon =
            MoodColorScheme.IconColors(
                primary = PrimitiveColors.gray700,
                secondary = accent,
                tertiary = PrimitiveColors.gray100,
                inverse = PrimitiveColors.pink100,
                inverseSecondary = PrimitiveColors.gray100,
                accent = accentDark,
            ),
        filledButton =
            MoodColorScheme.FilledButtonColors(
                background = accent,
                backgroundDisabled = PrimitiveColors.gray400,
                backgroundPressed = PrimitiveColors.gray100,
                content = PrimitiveColors.gray100,
                contentDisabled = PrimitiveColors.gray500,
                icon = accent,
            ),
        outlineButton =
            MoodColorScheme.OutlineButtonColors(
                background = accent,
                backgroundDisabled = PrimitiveColors.gray500,
                backgroundPressed = PrimitiveColors.gray100,
                border = accent,
                content = PrimitiveColors.gray500,
                contentDisabled = PrimitiveColors.gray100,
            ),
        toggleButton =
            MoodColorScheme.ToggleButtonColors(
                on = accent,
                off = PrimitiveColors.gray500,
                knob = PrimitiveColors.gray100,
            ),
        sliderButton =
            MoodColorScheme.SliderButtonColors(
                background = accent,
                content = PrimitiveColors.gray100,
                contentInverse = accent,
                indicator = PrimitiveColors.gray300,
            ),
        status =
            MoodColorScheme.StatusColors(
                success = PrimitiveColors.green300,
                info = accent,
                warning = PrimitiveColors.red300,
                caution = PrimitiveColors.yellow300,
                error = PrimitiveColors.red300,
            ),
        illustration =
            MoodColorScheme.IllustrationColors(
                primary = accent,
                secondary = accentDark,
                tertiary = accentLight,
                inverse = PrimitiveColors.gray100,
                inverseSecondary = PrimitiveColors.yellow200,
                accent = accent,
            ),
    )

/**
 * 自定义颜色方案访问函数 - 暗色模式
 */
fun getDarkMoodColorScheme(): MoodColorScheme = DarkMoodColorScheme

/**
 * Each getter returns the stored top-level value rather than building a new scheme, so repeated
 * calls yield the same MoodColorScheme instance.
 */
fun getDarkPurpleColorScheme(): MoodColorScheme = DarkPurpleColorScheme

fun getDarkCyanColorScheme(): MoodColorScheme = DarkCyanColorScheme

fun getDarkOrangeColorScheme(): MoodColorScheme = DarkOrangeColorScheme

fun getDarkTealColorScheme(): MoodColorScheme = DarkTealColorScheme

fun getDarkIndigoColorScheme(): MoodColorScheme = DarkIndigoColorScheme

/**
 * This is the only dark getter whose scheme is not produced by createDarkColorScheme.
 */
fun getDarkHealingColorScheme(): MoodColorScheme = DarkHealingColorScheme

/**
 * 自定义颜色方案访问函数 - 亮色模式
 */
fun getLightMoodColorScheme(): MoodColorScheme = LightMoodColorScheme

/**
 * The light getters mirror the dark ones family for family, which lets getLightColorScheme and
 * getDarkColorScheme switch mode while keeping the same family.
 */
fun getLightPurpleColorScheme(): MoodColorScheme = LightPurpleColorScheme

fun getLightCyanColorScheme(): MoodColorScheme = LightCyanColorScheme

fun getLightOrangeColorScheme(): MoodColorScheme = LightOrangeColorScheme

fun getLightTealColorScheme(): MoodColorScheme = LightTealColorScheme

fun getLightIndigoColorScheme(): MoodColorScheme = LightIndigoColorScheme

/**
 * Returns LightHealingColorScheme, which, unlike its dark counterpart, is built through
 * createLightColorScheme.
 */
fun getLightHealingColorScheme(): MoodColorScheme = LightHealingColorScheme

/**
 * Starts from the given Material scheme and replaces only primary and onSurfaceVariant, so every
 * other Material role keeps the default's value. primary comes from stroke.border, not from an
 * accent, so it depends on mode and on how the scheme was built. For the light purple scheme it is
 * purple100, its accentDark. For any dark scheme made by createDarkColorScheme it is gray900
 * whatever the family, and for the dark Healing scheme it is spaceDark200. onSurfaceVariant takes
 * text.secondary, for example gray600 in generated dark schemes and gray700 in light ones.
 */
fun MoodColorScheme.toMaterialColorScheme(defaultColorScheme: androidx.compose.material3.ColorScheme): androidx.compose.material3.ColorScheme =
    defaultColorScheme.copy(
        primary = this.stroke.border,
        onSurfaceVariant = this.text.secondary,
    )
