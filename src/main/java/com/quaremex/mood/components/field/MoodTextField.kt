/*
 * Renders a Material 3 text field inside a card, with optional label, tooltip button, leading
 * icon, trailing actions, a text toolbar and a prefix-matched autocomplete dropdown. The caller
 * owns the text through value and onValueChange. Selection and IME composition live in remembered
 * local state, and each composition merges the two into one TextFieldValue. When wrapText is set,
 * the measured width of the container decides where line breaks are inserted, so the first
 * composition shows the text unwrapped until the width is known. Focus is tracked twice:
 * hasFocused, from the container and from edits, opens the dropdown, and focused, from the field
 * itself, sizes the tooltip icon and moves the cursor.
 */
package com.quaremex.mood.components.field

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.quaremex.mood.components.button.MoodStandardIconButton
import com.quaremex.mood.components.card.CardStyle
import com.quaremex.mood.components.field.color.moodTextFieldColors
import com.quaremex.mood.components.icon.MoodIcon
import com.quaremex.mood.components.row.MoodRowOfActions
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.utils.ext.cardStyleWithDefaultPadding
import com.quaremex.mood.utils.ext.nullableTestTag
import model.IconData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.floor

/**
 * The caller must feed each reported string back as value, because the field shows value and never
 * its own edited text; selecting a suggestion goes through the same onValueChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoodTextField(
    label: String?,
    value: String,
    onValueChange: (String) -> Unit,
    trailingContent: (@Composable RowScope.() -> Unit)?,
    cardStyle: CardStyle?,
    modifier: Modifier = Modifier,
    tooltip: TooltipData? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    placeholder: String? = null,
    leadingIconData: IconData? = null,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    textStyle: TextStyle = MoodTheme.typography.bodyLarge,
    textColor: Color = MoodTheme.colorScheme.onSurface,
    wrapText: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    autoFocus: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    toolbarType: TextToolbarType = TextToolbarType.DEFAULT,
    autoCompleteOptions: ImmutableList<String> = persistentListOf(),
    textFieldTestTag: String? = null,
    actionsPadding: PaddingValues = PaddingValues(end = 4.dp),
    actionsTestTag: String? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    // Stays 0 until onSizeChanged on the Column reports a width, so maxWidthPx is negative on the
    // first pass and wrapping is skipped.
    var widthPx by remember { mutableIntStateOf(0) }
    val focusRequester = remember { FocusRequester() }
    // Left as value unless wrapText replaces it below; this is the text the field actually shows.
    var displayValue = value
    if (wrapText) {
        // Subtracts 32dp from the measured container width before wrapping.
        val maxWidthPx = widthPx - with(LocalDensity.current) { 32.dp.toPx() }
        // Splits the text into lines of equal character count that fit the available width
        val textMeasurer = rememberTextMeasurer()
        // Worked case: maxWidthPx 300, unwrapped width 750 and 50 characters give lineCount 2.5
        // and charsPerLine 20, so the text becomes three lines of 20, 20 and 10 characters; if the
        // text already fits, charsPerLine exceeds the length and it stays one chunk.
        displayValue = remember(value, maxWidthPx, textStyle) {
            if (maxWidthPx > 0f && value.isNotEmpty()) {
                val textWidth = textMeasurer.measure(value, textStyle, softWrap = false).size.width
                val lineCount = textWidth / maxWidthPx
                val charsPerLine = floor(value.length / lineCount).toInt()
                value.chunked(charsPerLine).joinToString("\n")
            } else {
                value
            }
        }
    }
    // Remembered once; its text is replaced below, so only its selection and composition are kept.
    var textFieldValueState by remember {
        // Seeded only from the first displayValue; later values reach the field through the copy
        // below.
        mutableStateOf(TextFieldValue(text = displayValue))
    }
    // The caller's value (wrapped when wrapText is set) supplies the text, while selection and
    // composition come from local state. The TextFieldValue constructor clamps both ranges to the new
    // text length.
    val textFieldValue = textFieldValueState.copy(text = displayValue)
    // Runs after a successful composition, so the clamped selection or composition is written back
    // only when clamping actually changed it, which avoids a state write on every pass.
    SideEffect {
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }

    // DEFAULT wraps the platform toolbar, the native clipboard and the focus manager around the
    // current value and the caller's callback; NONE installs a toolbar object with no parent.
    val textToolbar: TextToolbar = when (toolbarType) {
        TextToolbarType.DEFAULT -> MoodCutCopyTextToolbar(
            textFieldValue,
            onValueChange,
            LocalTextToolbar.current,
            LocalClipboard.current.nativeClipboard,
            LocalFocusManager.current,
        )
        TextToolbarType.NONE -> MoodEmptyTextToolbar
    }

    // Reset whenever the displayed text changes from outside, so an edit counts as a text change
    // only against what is currently shown.
    var lastTextValue by remember(displayValue) { mutableStateOf(displayValue) }

    CompositionLocalProvider(LocalTextToolbar provides textToolbar) {
        // Drives the dropdown; it becomes true on container focus or any edit, false on dismiss,
        // and flips when the menu box is tapped.
        var hasFocused by remember { mutableStateOf(false) }

        // Keeps options that extend the current text, dropping an exact match; with empty text
        // every non-empty option qualifies, e.g. "ap" keeps "apple" but not "ap".
        val suggestions = autoCompleteOptions
            .filter { it.startsWith(textFieldValue.text) && it != textFieldValue.text }

        val showSuggestions = suggestions.isNotEmpty() && hasFocused

        // Toggling hasFocused here opens or closes the menu on tap, and the focus request keeps
        // the keyboard on the field either way.
        ExposedDropdownMenuBox(
            expanded = showSuggestions,
            onExpandedChange = {
                hasFocused = !hasFocused
                focusRequester.requestFocus()
            },
            modifier = modifier.defaultMinSize(minHeight = 60.dp),
        ) {
            // onFocusEvent reports hasFocus, which is also true when a child such as the TextField
            // holds focus.
            Column(
                modifier = Modifier
                    .onSizeChanged { widthPx = it.width }
                    .onFocusEvent { hasFocused = it.hasFocus }
                    .cardStyleWithDefaultPadding(cardStyle = cardStyle, verticalPadding = 6.dp)
                    .fillMaxWidth()
                    .semantics {
                        // Exposes the tooltip click as an accessibility action; returning true
                        // reports it as handled.
                        customActions = if (tooltip != null) {
                            listOf(
                                CustomAccessibilityAction(tooltip.contentDescription) {
                                    tooltip.onClick()
                                    true
                                }
                            )
                        } else {
                            emptyList()
                        }
                    }
            ) {
                // Separate from hasFocused: it reflects only the TextField's own focus and drives
                // the icon size and cursor move.
                var focused by remember { mutableStateOf(false) }
                val colors = moodTextFieldColors(textColor)
                TextField(
                    value = textFieldValue,
                    onValueChange = {
                        hasFocused = true
                        textFieldValueState = it
                        val textChanged = lastTextValue != it.text
                        lastTextValue = it.text
                        if (textChanged) {
                            // Selection-only or composition-only changes update local state but
                            // skip the callback; with wrapText the reported text includes the
                            // inserted line breaks.
                            onValueChange(it.text)
                        }
                    },
                    modifier = Modifier
                        .nullableTestTag(textFieldTestTag)
                        .menuAnchor()
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // Only gaining focus moves the cursor to the end; losing focus leaves
                            // the selection as it was.
                            focused = it.isFocused
                            if (focused) {
                                // Move the cursor to the end of the text when focus is gained
                                val length = textFieldValueState.text.length
                                textFieldValueState = textFieldValueState.copy(selection = TextRange(length))
                            }
                        },
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = textStyle,
                    label = if (label != null) {
                        {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(label)
                                if (tooltip != null) {
                                    // Animates to 16dp while the field is empty or focused and to
                                    // 12dp otherwise, following the label's size change.
                                    val iconSize by animateDpAsState(
                                        targetValue = if (textFieldValue.text.isEmpty() || focused) 16.dp else 12.dp,
                                        label = "${tooltip.contentDescription}_animation",
                                    )
                                    Spacer(Modifier.width(8.dp))
                                    MoodStandardIconButton(
                                        2131230914,
                                        tooltip.contentDescription,
                                        tooltip.onClick,
                                        Modifier.size(iconSize),
                                        tint = MoodTheme.colorScheme.icon.secondary,
                                    )
                                }
                            }
                        }
                    } else {
                        null
                    },
                    placeholder = if (placeholder != null) {
                        { Text(placeholder, style = textStyle) }
                    } else {
                        null
                    },
                    leadingIcon = if (leadingIconData != null) {
                        { MoodIcon(leadingIconData, color = MoodTheme.colorScheme.icon.primary) }
                    } else {
                        null
                    },
                    trailingIcon = if (actions != null) {
                        {
                            // Actions sit in the trailing icon slot and get the caller's padding
                            // and optional test tag.
                            MoodRowOfActions(
                                Modifier
                                    .nullableTestTag(actionsTestTag)
                                    .padding(actionsPadding),
                                actions
                            )
                        }
                    } else {
                        null
                    },
                    isError = isError,
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    colors = colors,
                )
            }
            // Dismissal clears hasFocused, which hides the menu until focus or an edit sets it
            // again.
            ExposedDropdownMenu(expanded = showSuggestions, onDismissRequest = { hasFocused = false }) {
                // Clicking a suggestion only reports it; once the caller echoes it back it equals
                // the text, so the filter drops it, and the menu closes unless a longer option
                // still matches.
                suggestions.forEach { suggestion ->
                    DropdownMenuItem(text = { Text(suggestion) }, onClick = { onValueChange(suggestion) })
                }
            }
        }
    }
    // The effect is keyed on Unit, so focus is requested once each time autoFocus turns true, not
    // on every recomposition.
    if (autoFocus) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}
