/*
 * Builds Material3 TextFieldColors from MoodTheme tokens, resolving a few shared colours once and
 * fanning them out to the focused, unfocused, disabled and error slots. Focused and unfocused
 * always match, so a change of focus changes no colour. moodTextFieldButtonColors calls the same
 * builder and only swaps the disabled arguments, so a change to any other slot reaches both. Both
 * functions read MoodTheme and can only be called during composition.
 */
package com.quaremex.mood.components.field.color

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Colours of a MoodTextField: no container and no indicator, the text in [textColor], icons in the
 * primary icon colour, label, placeholder, supporting text, prefix and suffix in the secondary text
 * colour, and the error colour for errors. The disabled colours may be given; by default they are
 * the filled button's disabled foreground.
 */
@Composable
fun moodTextFieldColors(
    textColor: Color = MoodTheme.colorScheme.text.primary,
    disabledTextColor: Color = MoodTheme.colorScheme.filledButton.foregroundDisabled,
    disabledLeadingIconColor: Color = MoodTheme.colorScheme.filledButton.foregroundDisabled,
    disabledTrailingIconColor: Color = MoodTheme.colorScheme.filledButton.foregroundDisabled,
    disabledLabelColor: Color = MoodTheme.colorScheme.filledButton.foregroundDisabled,
    disabledPlaceholderColor: Color = MoodTheme.colorScheme.text.secondary,
    disabledSupportingTextColor: Color = MoodTheme.colorScheme.filledButton.foregroundDisabled,
): TextFieldColors {
    // These shared colours are resolved once: one icon colour, one colour for label, placeholder,
    // supporting text and affixes, and one error colour.
    val iconColor = MoodTheme.colorScheme.icon.primary
    val labelColor = MoodTheme.colorScheme.text.secondary
    val errorColor = MoodTheme.colorScheme.status.error
    // Disabled prefix and suffix use the outline button's disabled foreground. Unlike the other
    // disabled slots, they cannot be overridden by a parameter.
    val disabledAffixColor = MoodTheme.colorScheme.outlineButton.foregroundDisabled
    // In the error state, several slots behave differently. The text stays primary rather than
    // textColor. The indicator line appears only here, in errorColor, while every other state
    // keeps it transparent. The trailing icon, label and affixes turn errorColor, but the leading
    // icon, placeholder and supporting text keep their normal colours. The cursor uses the
    // interaction colour in every state, and the selection background is the border colour at 40%
    // alpha.
    return TextFieldColors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        disabledTextColor = disabledTextColor,
        errorTextColor = MoodTheme.colorScheme.text.primary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = MoodTheme.colorScheme.text.interaction,
        errorCursorColor = MoodTheme.colorScheme.text.interaction,
        textSelectionColors = TextSelectionColors(
            handleColor = MoodTheme.colorScheme.stroke.border,
            backgroundColor = MoodTheme.colorScheme.stroke.border.copy(alpha = 0.4f),
        ),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = errorColor,
        focusedLeadingIconColor = iconColor,
        unfocusedLeadingIconColor = iconColor,
        disabledLeadingIconColor = disabledLeadingIconColor,
        errorLeadingIconColor = iconColor,
        focusedTrailingIconColor = iconColor,
        unfocusedTrailingIconColor = iconColor,
        disabledTrailingIconColor = disabledTrailingIconColor,
        errorTrailingIconColor = errorColor,
        focusedLabelColor = labelColor,
        unfocusedLabelColor = labelColor,
        disabledLabelColor = disabledLabelColor,
        errorLabelColor = errorColor,
        focusedPlaceholderColor = labelColor,
        unfocusedPlaceholderColor = labelColor,
        disabledPlaceholderColor = disabledPlaceholderColor,
        errorPlaceholderColor = labelColor,
        focusedSupportingTextColor = labelColor,
        unfocusedSupportingTextColor = labelColor,
        disabledSupportingTextColor = disabledSupportingTextColor,
        errorSupportingTextColor = labelColor,
        focusedPrefixColor = labelColor,
        unfocusedPrefixColor = labelColor,
        disabledPrefixColor = disabledAffixColor,
        errorPrefixColor = errorColor,
        focusedSuffixColor = labelColor,
        unfocusedSuffixColor = labelColor,
        disabledSuffixColor = disabledAffixColor,
        errorSuffixColor = errorColor,
    )
}

/**
 * Colours of a read-only field that acts as a button (MoodTextSelectionButton): its TextField is
 * always disabled, so the disabled colours are the enabled ones.
 */
@Composable
fun moodTextFieldButtonColors(): TextFieldColors = moodTextFieldColors(
    disabledTextColor = MoodTheme.colorScheme.text.primary,
    disabledLeadingIconColor = MoodTheme.colorScheme.icon.primary,
    disabledTrailingIconColor = MoodTheme.colorScheme.icon.primary,
    disabledLabelColor = MoodTheme.colorScheme.text.secondary,
    disabledPlaceholderColor = MoodTheme.colorScheme.text.secondary,
    disabledSupportingTextColor = MoodTheme.colorScheme.text.secondary,
)
