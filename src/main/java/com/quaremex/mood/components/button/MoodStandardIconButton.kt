/*
 * Provides an icon-only button in two forms. The resource-id form loads the drawable as a Painter
 * and hands off to the Painter form, which does all the drawing. The Painter form wraps Material 3
 * IconButton, merges its semantics under the given description, and tints the icon through
 * moodStandardIconButtonColors, using the theme icon colour by default.
 */
package com.quaremex.mood.components.button

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quaremex.mood.components.appbar.action.iconColor
import com.quaremex.mood.components.button.color.moodStandardIconButtonColors
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Resolves the drawable resource to a Painter during composition and passes every other argument
 * through unchanged, so both forms render the same way.
 */
@Composable
fun MoodStandardIconButton(
        @DrawableRes iconRes: Int,
        contentDescription: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        tint: Color = MoodTheme.iconColor(),
) {
    val painter: Painter = painterResource(id = iconRes)

    MoodStandardIconButton(
            painter = painter,
            contentDescription = contentDescription,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            tint = tint
    )
}

@Composable
fun MoodStandardIconButton(
        painter: Painter,
        contentDescription: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        tint: Color = MoodTheme.iconColor(),
) {
    // Merging descendants folds the inner Icon's semantics into the button's own node, and that
    // node carries the supplied description.
    val clearAndSetSemantics = modifier.semantics(mergeDescendants = true) {
        this.contentDescription = contentDescription
    }
    // Only the icon colour can be overridden; the rest of the colours come from
    // moodStandardIconButtonColors.
    val colors = moodStandardIconButtonColors(contentColor = tint)
    IconButton(
            onClick = onClick,
            modifier = clearAndSetSemantics,
            enabled = enabled,
            colors = colors
    ) {
        Icon(painter = painter, contentDescription = contentDescription)
    }
}
