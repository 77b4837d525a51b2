/*
 * Modifier helpers for Compose screens: test tags that accept null, the card look of grouped list
 * rows, and thin divider lines. Every public card helper goes through the private
 * cardStyleModifier, which picks the corner shape from the CardStyle, paints the themed
 * background, adds the row's divider through bottomDivider, and makes the card clickable last. The
 * public helpers then add their content padding after it, so that padding lies inside the card and
 * inside the click area. The card and divider helpers are composable because their colours come
 * from MoodTheme.colorScheme, so they must run inside MoodTheme.
 */
package com.quaremex.mood.utils.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quaremex.mood.components.card.CardStyle
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Sets the test tag when [tag] is not null.
 */
fun Modifier.nullableTestTag(tag: String?): Modifier = tag?.let { this.testTag(it) } ?: this

/**
 * Sets the test tag when [tag] is not null.
 */
fun Modifier.withTag(tag: String?): Modifier = nullableTestTag(tag)

/**
 * Sets the test tag when [tag] is not null.
 */
fun Modifier.testTag(tag: String?): Modifier = nullableTestTag(tag)

/**
 * Draws [cardStyle]'s card (see [resetCardStyle]) under the content, then pads the content by
 * [contentPadding]. Without a card style the modifier is unchanged.
 */
@Composable
fun Modifier.evaluateCardModifiers(
    cardStyle: CardStyle?,
    contentPadding: PaddingValues,
): Modifier = cardStyle
    ?.let { this.cardStyleModifier(it, onClick = null, enabled = true).padding(contentPadding) }
    ?: this

/**
 * The card of [style], clickable with [onClick] when [enabled], with [pt] and [pb] as the top and
 * bottom padding of the content. Without a card style the modifier is only clickable.
 */
@Composable
fun Modifier.cardStyleWithPadding(
    style: CardStyle?,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    pt: Dp,
    pb: Dp,
): Modifier = style
    ?.let { this.cardStyleModifier(it, onClick, enabled).padding(top = pt, bottom = pb) }
    ?: onClick?.let { this.clickable(enabled = enabled, onClick = it) }
    ?: this

/**
 * The card of [cardStyle] with [verticalPadding] above and below the content. Without a card style
 * the modifier is unchanged.
 */
@Composable
fun Modifier.cardStyleWithDefaultPadding(
    cardStyle: CardStyle?,
    verticalPadding: Dp,
): Modifier = cardStyle
    ?.let { this.cardStyleModifier(it, onClick = null, enabled = true).padding(vertical = verticalPadding) }
    ?: this

/**
 * The card of [cardStyle] with corners of [radius] dp and a shadow of [shadowEffect], clickable
 * with [onClick], and the content padded 16dp at the sides and 12dp above and below.
 */
@Composable
fun Modifier.resetCardStyle(
    cardStyle: CardStyle,
    onClick: (() -> Unit)?,
    radius: Float,
    shadowEffect: Dp,
): Modifier = this
    .cardStyleModifier(cardStyle, onClick, enabled = true, radius = radius.dp, shadowElevation = shadowEffect)
    .padding(horizontal = 16.dp, vertical = 12.dp)

/**
 * The card itself: the secondary background, rounded at the group's outer corners only, clipped so
 * the click ripple stays inside, and a divider under Top and Middle items that ask for one.
 */
@Composable
private fun Modifier.cardStyleModifier(
    cardStyle: CardStyle,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    radius: Dp = 16.dp,
    shadowElevation: Dp = 0.dp,
): Modifier {
    // Top rounds only its upper corners, Bottom only its lower ones, and Middle stays square. A
    // Top, any number of Middle rows and a Bottom stacked together therefore read as one rounded
    // block, while Full is a single card rounded on all four corners. Top and Middle are matched
    // by type, Bottom and Full by equality.
    val shape: Shape = when (cardStyle) {
        is CardStyle.Top -> RoundedCornerShape(topStart = radius, topEnd = radius)
        is CardStyle.Middle -> RectangleShape
        CardStyle.Bottom -> RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
        CardStyle.Full -> RoundedCornerShape(radius)
    }
    // The order matters. The shadow comes before the clip so it falls outside the shape. The clip
    // comes before the background and the divider so both are cut to the corners. The clickable
    // added below sits inside the clip, so its ripple stays within the corners. At the default 0dp
    // elevation no shadow shows.
    val cardModifier = this
        .shadow(elevation = shadowElevation, shape = shape)
        .clip(shape)
        .background(color = MoodTheme.colorScheme.background.secondary, shape = shape)
        .bottomDivider(
            showDivider = cardStyle.hasDivider,
            paddingStart = cardStyle.dividerPadding,
            color = MoodTheme.colorScheme.stroke.divider,
        )
    // Without onClick the card is not clickable at all, and enabled has no effect.
    return onClick?.let { cardModifier.clickable(enabled = enabled, onClick = it) } ?: cardModifier
}

/**
 * Draws a line of [thickness] along the bottom edge, over the content, when [showDivider] is set;
 * [paddingStart] and [paddingEnd] inset it from the leading and trailing edges.
 */
@Composable
fun Modifier.bottomDivider(
    showDivider: Boolean = true,
    paddingStart: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    thickness: Dp = 1.dp,
    color: Color = MoodTheme.colorScheme.stroke.divider,
): Modifier = drawWithContent {
    // The content is drawn first, so the line is painted over it.
    drawContent()
    if (showDivider) {
        // Example with a width of 300px, paddingStart of 16px and paddingEnd of 0: left to right,
        // the line runs from 16 to 300. Right to left, the insets are mirrored and it runs from
        // 284 to 0, so paddingStart always insets the leading edge.
        val startX = paddingStart.toPx()
        val endX = size.width - paddingEnd.toPx()
        val (x1, x2) = if (layoutDirection == LayoutDirection.Ltr) {
            startX to endX
        } else {
            size.width - startX to size.width - endX
        }
        // The stroke is centred on y, so lifting it by half its width keeps it inside the bounds.
        // A 2px stroke in a box 100px tall sits at y 99 and covers 98 to 100.
        val y = size.height - thickness.toPx() / 2
        drawLine(color = color, start = Offset(x1, y), end = Offset(x2, y), strokeWidth = thickness.toPx())
    }
}

/**
 * Draws a vertical line of [thickness] along the trailing edge, over the content, starting
 * [topPadding] below the top.
 */
@Composable
fun Modifier.endDivider(
    topPadding: Dp = 0.dp,
    thickness: Dp = 1.dp,
    color: Color = MoodTheme.colorScheme.stroke.divider,
): Modifier = drawWithContent {
    drawContent()
    // The line sits half a stroke in from the right edge when the layout runs left to right, and
    // half a stroke in from the left edge when it runs right to left, so the whole stroke stays
    // inside the bounds.
    val x = if (layoutDirection == LayoutDirection.Ltr) {
        size.width - thickness.toPx() / 2
    } else {
        thickness.toPx() / 2
    }
    // Unlike bottomDivider there is no end inset, so the line always reaches the bottom edge.
    drawLine(
        color = color,
        start = Offset(x, topPadding.toPx()),
        end = Offset(x, size.height),
        strokeWidth = thickness.toPx(),
    )
}

/**
 * The divider under a top app bar that shows once the content has scrolled under the bar (as
 * [scrollBehavior] reports), when [showDivider] is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Modifier.topAppBarDivider(
    scrollBehavior: TopAppBarScrollBehavior,
    showDivider: Boolean = true,
): Modifier = bottomDivider(
    showDivider = showDivider && scrollBehavior.state.overlappedFraction > 0f,
)
