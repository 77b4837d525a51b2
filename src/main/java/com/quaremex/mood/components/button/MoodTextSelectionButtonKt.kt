/*
 * Draws a selection row as a read-only text field inside a card-styled column, showing a label,
 * the chosen value, an optional tooltip icon, a chevron, caller actions and an optional section
 * under a divider. The first overload turns supportingText into a bottomContent lambda and hands
 * everything to the second overload, which does all the layout. Clicks come from the column's
 * cardStyleWithPadding modifier, while the inner TextField stays disabled so it never takes focus
 * or input. Screen readers get the value and label as one description, and the tooltip as a custom
 * action.
 */
package com.quaremex.mood.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quaremex.mood.components.card.CardStyle
import com.quaremex.mood.components.divider.MoodHorizontalDivider
import com.quaremex.mood.components.field.TooltipData
import com.quaremex.mood.components.field.color.moodTextFieldButtonColors
import com.quaremex.mood.components.field.color.moodTextFieldColors
import com.quaremex.mood.components.row.MoodRowOfActions
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.utils.ext.cardStyleWithPadding
import com.quaremex.mood.utils.ext.testTag
import kotlinx.collections.immutable.toImmutableList

/**
 * Convenience overload: a null supportingText becomes a null bottomContent, so no divider or
 * bottom section is drawn, and showChevron is left at its default of true.
 */
@Composable
fun MoodTextSelectionButton(
    label: String,
    value: String?,
    onClick: () -> Unit,
    style: CardStyle?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    supportingText: String? = null,
    tooltip: TooltipData? = null,
    contentPadding: PaddingValues = PaddingValues(),
    tag: String? = null,
    role: Role = Role.Button,
    actionsPadding: PaddingValues = PaddingValues(end = 4.dp),
    actions: @Composable RowScope.() -> Unit = {},
) {
    MoodTextSelectionButton(
        label = label,
        value = value,
        onClick = onClick,
        style = style,
        modifier = modifier,
        enabled = enabled,
        tooltip = tooltip,
        contentPadding = contentPadding,
        tag = tag,
        role = role,
        actionsPadding = actionsPadding,
        bottomContent = supportingText?.let {
            {
                // Wrapped in a lambda so the text is composed later inside the padded bottom
                // Column of the other overload, below the divider.
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = MoodTheme.colorScheme.text.secondary,
                    style = MoodTheme.typography.bodySmall,
                )
            }
        },
        actions = actions,
    )
}

/**
 * 选择按钮
 * @param label 标题
 * @param style 样式
 * @param modifier Modifier
 * @param tooltip 提示
 * @param contentPadding 内边距
 * @param tag 标签
 */
@Composable
fun MoodTextSelectionButton(
    label: String,
    value: String?,
    onClick: () -> Unit,
    style: CardStyle?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showChevron: Boolean = true,
    tooltip: TooltipData? = null,
    contentPadding: PaddingValues = PaddingValues(),
    tag: String? = null,
    role: Role = Role.Button,
    actionsPadding: PaddingValues = PaddingValues(end = 4.dp),
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The 60dp minimum height and the semantics are set on the outer column before
    // cardStyleWithPadding, and contentPadding is applied inside the card's own padding.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = 60.dp)
            .semantics {
                this.role = role
                // Value first, then label: value "Value" with label "Label" reads "Value. Label",
                // and a null value reads just "Label".
                contentDescription = if (value != null) "$value. $label" else label
                // 提示图标作为无障碍自定义操作暴露
                customActions = listOfNotNull(
                    tooltip?.let {
                        // Returning true reports the action as handled, and with no tooltip
                        // listOfNotNull leaves the action list empty.
                        CustomAccessibilityAction(it.contentDescription) {
                            it.onClick()
                            true
                        }
                    }
                ).toImmutableList()
            }
            .cardStyleWithPadding(style, onClick, enabled, pt = 6.dp, pb = 0.dp)
            .padding(contentPadding)
    ) {
        val textStyle = MoodTheme.typography.bodyLarge
        // The field is always disabled below, so the enabled flag only picks colours; the button
        // colours make the disabled field look active.
        val colors = if (enabled) {
            moodTextFieldButtonColors()
        } else {
            moodTextFieldColors()
        }
        // Read-only display: edits are ignored and a null value shows as an empty field.
        TextField(
            value = value ?: "",
            onValueChange = {},
            modifier = Modifier.testTag(tag).fillMaxWidth(),
            enabled = false,
            readOnly = true,
            textStyle = textStyle,
            label = {
                Row {
                    Text(
                        text = label,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The tooltip icon sits 8dp after the single-line, ellipsized label at 16dp,
                    // so a long label is cut off before the icon is pushed out of the row.
                    if (tooltip != null) {
                        Spacer(Modifier.width(8.dp))
                        MoodStandardIconButton(
                            2131230914,
                            tooltip.contentDescription,
                            tooltip.onClick,
                            Modifier.size(16.dp),
                            tint = MoodTheme.colorScheme.icon.secondary,
                        )
                    }
                }
            },
            trailingIcon = {
                MoodRowOfActions(Modifier.padding(actionsPadding)) {
                    // The chevron has no content description, so screen readers skip it, and
                    // minimumInteractiveComponentSize pads it to the minimum touch size.
                    if (showChevron) {
                        Icon(
                            painterResource(2131230872),
                            null,
                            Modifier.minimumInteractiveComponentSize(),
                        )
                    }
                    // Caller actions come after the chevron in the same trailing row, padded by
                    // actionsPadding.
                    actions()
                }
            },
            colors = colors,
        )

        // With bottom content: a 6dp gap, a divider inset 16dp from the start, then a column at
        // least 48dp tall with 16dp side and 12dp vertical padding. Without it, a 6dp spacer is
        // added only when a card style is set, matching the 6dp top padding given to the card;
        // with a null style it is 0dp.
        bottomContent?.let {
            Spacer(Modifier.height(6.dp))
            MoodHorizontalDivider(Modifier.fillMaxWidth().padding(start = 16.dp))
            Column(
                modifier = Modifier
                    .defaultMinSize(minHeight = 48.dp)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                it()
            }
        } ?: Spacer(Modifier.height(if (style != null) 6.dp else 0.dp))
    }
}

/**
 * Null style with supporting text shows the divider and bottom section but no card styling.
 */
@Composable
private fun MoodTextSelectionButton_preview() {
    MoodTheme {
        MoodTextSelectionButton(
            label = "Label",
            value = "Value",
            onClick = {},
            style = null,
            supportingText = "Supporting text",
        )
    }
}
