/*
 * Draws a full-area tinted overlay that fades in and out with `visible` and reports taps through
 * `onClick`, so callers can dim the content behind it and react to a tap outside the foreground
 * element.
 */
package com.quaremex.mood.components.scrim

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quaremex.mood.ui.theme.MoodTheme

@Composable
fun MoodAnimatedScrim(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // After the fade-out ends, the Box leaves composition, so a hidden scrim no longer catches
    // taps.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The caller's modifier sets the overlay's size. A fresh interaction source with null
        // indication means taps draw no ripple over the scrim.
        Box(
            modifier = modifier
                .background(color = MoodTheme.colorScheme.background.scrim)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
        )
    }
}
