/*
 * Defines the mood tag model and its usage count, plus what draws a tag. The stored hex colour is
 * parsed with a gray fallback, and MoodTagIcon tints a circular badge with that colour. The badge
 * shows the face moodTagFaces holds for the tag's iconKey, or else the first character of the
 * name.
 */
package com.quaremex.mood.ui.screens.home.moodtag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A mood tag a diary entry can carry. Diary entries store the tag's name, so usage is counted by
 * name. Built-in tags (DefaultMoodTags) can be hidden but not deleted.
 */
data class MoodTag(
    val id: String,
    val name: String,
    val colorHex: String,
    val iconKey: String,
    val sortOrder: Int,
    val enabled: Boolean,
    val isBuiltIn: Boolean,
)

/**
 * A tag with the number of diary entries that use it.
 */
data class MoodTagUsage(
    val tag: MoodTag,
    val usageCount: Int,
)

/**
 * The colours a tag can take, "#RRGGBB"; the first five are the built-in tags' colours.
 */
val moodTagPalette: List<String>
    get() = MoodTagManagementViewModelKt.getMoodTagPalette()

/**
 * "#RRGGBB" or "#AARRGGBB" as a Compose colour; text that is no colour gives gray.
 */
fun String.toComposeColor(): Color =
    runCatching { Color(android.graphics.Color.parseColor(this)) }.getOrDefault(Color.Gray)

/**
 * A round badge in the tag's colour with the face of a built-in tag, or the first character of
 * the name for a tag of the user's own.
 */
@Composable
fun MoodTagIcon(tag: MoodTag, modifier: Modifier = Modifier) {
    // A malformed colorHex does not throw here; it only turns the badge gray.
    val color = tag.colorHex.toComposeColor()
    // clip comes before background so the tint is painted inside the circle only. The fill is the
    // tag colour at 18% opacity, so the glyph drawn in the full colour stands out on it.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.18f)),
        contentAlignment = Alignment.Center,
    ) {
        // An iconKey missing from moodTagFaces falls back to the name, e.g. a tag "Work" with
        // iconKey "custom" shows "W".
        Text(
            text = moodTagFaces[tag.iconKey] ?: tag.name.take(1),
            color = color,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Keys must match MoodTag.iconKey exactly; a tag whose key is not listed here shows its initial
 * instead of a face.
 */
private val moodTagFaces = mapOf(
    "angry" to "😠",
    "wronged" to "🥺",
    "anxious" to "😰",
    "tired" to "😩",
    "happy" to "😄",
)
