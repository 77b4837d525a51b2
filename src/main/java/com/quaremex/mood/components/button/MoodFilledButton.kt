/*
 * Draws a Mood-themed Material 3 filled button with a label and an optional leading icon. The
 * caller's modifier gains merged semantics and then goes through evaluateCardModifiers with
 * cardStyle and the padding argument. The button's own content padding is fixed here and depends
 * only on whether an icon is present.
 */
package com.quaremex.mood.components.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaremex.mood.components.button.color.moodFilledButtonColors
import com.quaremex.mood.components.card.CardStyle
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.utils.ext.evaluateCardModifiers
import com.quaremex.mood.utils.ext.rememberOnClick

@Composable
fun MoodFilledButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    enabled: Boolean = true,
    colors: ButtonColors = moodFilledButtonColors(),
    cardStyle: CardStyle? = null,
    padding: PaddingValues = PaddingValues(horizontal = 16.dp)
) {
    // Icon and label are exposed as a single semantics node
    val buttonModifier = modifier
        .semantics(mergeDescendants = true) {}
        .evaluateCardModifiers(
            cardStyle = cardStyle,
            contentPadding = padding
        )
    // Button receives the lambda returned by rememberOnClick, not onClick itself.
    val rememberOnClick = rememberOnClick(onClick)
    // Used for both top and bottom, so the label sits 10dp from each vertical edge.
    val middlePadding = 10f
    // Less start padding when an icon leads the label
    val startPadding = if (icon == null) 24f else 16f
    // Worked through: with no icon the content is inset 24dp at start and end, and with an icon it
    // is inset 16dp at start and 24dp at end. The padding parameter never reaches this call; it is
    // used only by evaluateCardModifiers.
    Button(
        onClick = rememberOnClick,
        modifier = buttonModifier,
        enabled = enabled,
        colors = colors,
        contentPadding = PaddingValues(
            start = startPadding.dp,
            top = middlePadding.dp,
            end = 24.dp,
            bottom = middlePadding.dp
        )
    ) {
        // The icon has no content description because the merged node already carries the label
        // text.
        icon?.let { value ->
            Icon(
                painter = value,
                contentDescription = null
            )
            // Inside the button's row, this leaves an 8dp gap between icon and label.
            Spacer(modifier = Modifier.size(8.dp))
        }
        Text(text = label, style = MoodTheme.typography.labelLarge)
    }
}

@Preview
@Composable
private fun MoodFilledButton_preview() {
    // Stacks the four combinations of icon presence and enabled state.
    Column {
        MoodFilledButton(label = "Label", onClick = {}, icon = null, enabled = true)
        MoodFilledButton(label = "Label", onClick = {}, icon = painterResource(id = 2131755013), enabled = true)
        MoodFilledButton(label = "Label", onClick = {}, icon = null, enabled = false)
        MoodFilledButton(label = "Label", onClick = {}, icon = painterResource(id = 2131755013), enabled = false)
    }
}
