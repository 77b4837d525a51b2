package com.quaremex.mood.ui.theme.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The shapes the components read through MoodTheme.shapes.
 */
@Immutable
data class MoodShapes(
    val content: Shape,
    val dialog: Shape,
    val fab: Shape,
    val snackbar: Shape,
)

/**
 * The app's default shapes.
 */
val moodShapes: MoodShapes = MoodShapes(
    content = RoundedCornerShape(size = 8.dp),
    dialog = RoundedCornerShape(size = 28.dp),
    fab = CircleShape,
    snackbar = RoundedCornerShape(size = 8.dp),
)
