/*
 * Wraps TopicChip as a tappable chip that is never drawn selected; clip comes before clickable so
 * the press ripple stays inside the 17dp rounded corners.
 */
package com.quaremex.mood.ui.screens.home.design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * An unselected TopicChip that can be tapped.
 */
@Composable
fun MoodBinTopicChip(text: String, onClick: () -> Unit) {
    TopicChip(
        text = text,
        selected = false,
        modifier = Modifier
            .clip(RoundedCornerShape(17.dp))
            .clickable(onClick = onClick),
    )
}
