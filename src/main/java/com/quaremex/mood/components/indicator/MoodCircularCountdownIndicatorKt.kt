/*
 * Draws a small ring countdown with the remaining count printed in its center. The ring's fill is
 * current divided by total, animated linearly whenever current changes. The ring and the number
 * both switch to the theme's error color once current is no longer above warnColorTime.
 */
package com.quaremex.mood.components.indicator

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.quaremex.mood.ui.theme.MoodTheme

@Composable
fun MoodCircularCountdownIndicator(
    current: Int,
    total: Int,
    modifier: Modifier = Modifier,
    warnColorTime: Int = -1,
) {
    // For example, current 30 and total 60 give a target of 0.5. The animation's length in
    // milliseconds equals total, so total 60 makes each change take 60 ms. A total of 0 makes the
    // float division yield Infinity, or NaN when current is also 0.
    val progressAnimate by animateFloatAsState(
        targetValue = current.toFloat() / total,
        animationSpec = tween(durationMillis = total, easing = LinearEasing),
        label = "CircularCountDownAnimation",
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The track is transparent, so only the filled arc is visible, and it shrinks as current
        // falls.
        CircularProgressIndicator(
            progress = { progressAnimate },
            modifier = Modifier.size(30.dp),
            color = if (current > warnColorTime) {
                MoodTheme.colorScheme.icon.secondary
            } else {
                MoodTheme.colorScheme.status.error
            },
            strokeWidth = 3.dp,
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp,
        )
        // This uses the same threshold as the ring, so the number and the arc always change color
        // together.
        Text(
            text = current.toString(),
            style = MoodTheme.typography.bodySmall,
            color = if (current > warnColorTime) {
                MoodTheme.colorScheme.text.primary
            } else {
                MoodTheme.colorScheme.status.error
            }
        )
    }

}
