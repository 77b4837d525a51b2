/*
 * Builds one tappable list row with a leading icon, a main label and a trailing supporting label,
 * laid out in a Row. resetCardStyle turns the row into a card with the given style and click
 * handler, a 16 radius and no shadow. The row is at least 60 dp tall, its children are vertically
 * centered and spaced 16 dp apart. Icon tint and text colors come from the theme helpers iconColor
 * and textColor rather than from the parameters.
 */
package com.quaremex.mood.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaremex.mood.components.appbar.action.iconColor
import com.quaremex.mood.components.appbar.action.textColor
import com.quaremex.mood.components.card.CardStyle
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.utils.ext.resetCardStyle
import com.quaremex.mood.utils.ext.withTag

/**
 * 单一类型的 ListItem， 只有一个leadingContent
 */
@Composable
fun MoodGroupItem(
    label: String,
    supportingLabel: String,
    startIcon: Painter,
    onClick: () -> Unit,
    style: CardStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tag: String? = null,
) {
    // defaultMinSize is applied before the card styling, so rows with short content still keep the
    // 60 dp minimum height.
    Row(
        modifier = modifier.defaultMinSize(minHeight = 60.dp)
            .resetCardStyle(
                cardStyle = style,
                onClick = onClick,
                radius = 16.0f,
                shadowEffect = 0.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = startIcon,
            contentDescription = null,
            modifier = Modifier.defaultMinSize(minHeight = 36.dp).withTag(tag).size(24.dp),
            tint = MoodTheme.iconColor(),
        )
        Text(
            text = label,
            style = MoodTheme.typography.bodyLarge,
            modifier = Modifier.weight(1f),
            color = MoodTheme.textColor()
        )
        // This label is not weighted, so it keeps its natural width and is measured before the
        // weighted label.
        Text(
            text = supportingLabel,
            style = MoodTheme.typography.labelSmall,
            color = MoodTheme.textColor()
        )
    }
}

@Preview()
@Composable
private fun MoodGroupItem_preview() {
    MoodTheme {
    }
}
