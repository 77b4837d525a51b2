/*
 * Draws the outlined counterpart of the filled button, with the same label, optional icon and
 * padding logic. Its colours come from a MoodOutlinedButtonColors holder. That holder supplies the
 * Material button colours plus two separate border colours, one for the enabled state and one for
 * the disabled state. The caller's modifier gets merged semantics and then passes through
 * evaluateCardModifiers, and the click goes through rememberOnClick.
 */
package com.quaremex.mood.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaremex.mood.components.button.color.MoodOutlinedButtonColors
import com.quaremex.mood.components.button.color.moodOutlinedButtonColors
import com.quaremex.mood.components.card.CardStyle
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.utils.ext.evaluateCardModifiers
import com.quaremex.mood.utils.ext.rememberOnClick

@Composable
fun MoodOutlinedButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    enabled: Boolean = true,
    colors: MoodOutlinedButtonColors = moodOutlinedButtonColors(),
    cardStyle: CardStyle? = null,
    padding: PaddingValues = PaddingValues(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
) {
    // Icon and label are exposed as a single semantics node
    val buttonModifier = modifier
        .semantics(mergeDescendants = true) {}
        .evaluateCardModifiers(
            cardStyle = cardStyle,
            contentPadding = padding,
        )
    // OutlinedButton gets this returned lambda rather than the raw onClick.
    val rememberOnClick = rememberOnClick(onClick)
    val middlePadding = 10f
    // Less start padding when an icon leads the label
    val startPadding = if (icon == null) 24f else 16f
    // The default padding argument of 16dp horizontal and 6dp vertical is consumed only by
    // evaluateCardModifiers, not by this button's content padding.
    OutlinedButton(
        onClick = rememberOnClick,
        modifier = buttonModifier,
        enabled = enabled,
        colors = colors.materialButtonColors,
        border = BorderStroke(
            1.dp,
            if (enabled) {
                colors.outlineBorderColor
            } else {
                colors.outlinedDisabledBorderColor
            }
        ),
        contentPadding = PaddingValues(
            start = startPadding.dp,
            top = middlePadding.dp,
            end = 24.dp,
            bottom = middlePadding.dp
        )
    ) {
        // A null icon draws the label alone. Otherwise the icon stays silent to accessibility and
        // is followed by an 8dp gap.
        icon?.let { value ->
            Icon(
                painter = value,
                contentDescription = null
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        // The label always uses the theme's labelLarge style; its colour comes from the button
        // colours.
        Text(text = label, style = MoodTheme.typography.labelLarge)
    }
}

@Preview
@Composable
private fun MoodOutlinedButton_preview() {
    // Previews every pairing of icon on or off and enabled or disabled, so both border colours
    // appear.
    Column {
        MoodOutlinedButton(label = "Label", onClick = {}, icon = null, enabled = true)
        MoodOutlinedButton(label = "Label", onClick = {}, icon = painterResource(id = 2131755013), enabled = true)
        MoodOutlinedButton(label = "Label", onClick = {}, icon = null, enabled = false)
        MoodOutlinedButton(label = "Label", onClick = {}, icon = painterResource(id = 2131755013), enabled = false)
    }
}
