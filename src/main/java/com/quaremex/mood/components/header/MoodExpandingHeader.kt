package com.quaremex.mood.components.header

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quaremex.mood.R
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Mood expanding header.
 *
 * This header can be expanded or collapsed to reveal or hide content. An icon can be toggled to
 * visually represent the state.
 *
 * @param expanded The state of the expansion
 * @param onClick The click listener
 * @param modifier The modifier for the item.
 * @param collapsedText The text to appear in collapsed state.
 * @param expandedText The text to appear in expanded state.
 * @param showIcon Show the expanding indicator icon or not.
 * @param shape the shape of the default ripple to match the component.
 * @param contentPadding paddings for the [collapsedText] and the [expandedText]
 */
@Composable
fun MoodExpandingHeader(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    collapsedText: String = stringResource(R.string.mood_header_see_all),
    expandedText: String = collapsedText,
    showIcon: Boolean = true,
    shape: Shape = MoodTheme.shapes.content,
    contentPadding: PaddingValues = PaddingValues(
        top = 16.dp,
        bottom = 8.dp
    )
) {
    // Order matters: clip comes before clickable so the ripple stays inside shape, and the minimum
    // touch size is applied before the padding. Merging descendants makes the text and icon one
    // accessibility node that carries the click label.
    Row(
        modifier = modifier
            .clip(shape)
            .clickable(
                onClickLabel = if (expanded) {
                    // The click label follows the current expanded state and is read together with
                    // the merged text.
                    stringResource(R.string.mood_content_desc_expanded_state)
                } else {
                    stringResource(R.string.mood_content_desc_collapsed_state)
                },
                onClick = onClick
            )
            .minimumInteractiveComponentSize()
            .padding(horizontal = 16.dp)
            .padding(contentPadding)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the default expandedText equal to collapsedText, the duration is 0, so the text
        // swaps instantly instead of fading between identical strings. The 300 ms fade runs only
        // when the two texts differ.
        Crossfade(
            targetState = expanded,
            animationSpec = tween(
                durationMillis = if (expandedText != collapsedText) ANIMATION_DURATION_TEXT else 0
            ),
            label = "MoodExpandingHeaderTitle_animation"
        ) {
            if (it) {
                Text(
                    text = expandedText,
                    modifier = Modifier.padding(end = 8.dp),
                    color = MoodTheme.colorScheme.text.interaction,
                    style = MoodTheme.typography.labelLarge
                )
            } else {
                Text(
                    text = collapsedText,
                    modifier = Modifier.padding(end = 8.dp),
                    color = MoodTheme.colorScheme.text.interaction,
                    style = MoodTheme.typography.labelLarge
                )
            }
        }
        // The rotation state exists only while the icon is shown. It starts at its target, so the
        // icon appears without turning and animates only on later toggles.
        if (showIcon) {
            val rotation by animateFloatAsState(
                targetValue = if (expanded) {
                    ANIMATION_ROTATION_EXPANDED
                } else {
                    ANIMATION_ROTATION_COLLAPSED
                },
                label = "expanderIconRotationAnimation"
            )

            // No content description, since the state is already conveyed by the merged text and
            // click label.
            Icon(
                painter = painterResource(id = R.drawable.mood_ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .rotate(rotation),
                tint = MoodTheme.colorScheme.icon.secondary
            )
        }
    }
}

private const val ANIMATION_ROTATION_COLLAPSED = 0f
private const val ANIMATION_ROTATION_EXPANDED = 180f
private const val ANIMATION_DURATION_TEXT = 300
