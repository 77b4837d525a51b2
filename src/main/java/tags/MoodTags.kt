/*
 * Keeps the built-in mood tag names, in their default order, as plain strings for the tag chips.
 */
package tags

import com.quaremex.mood.ui.screens.home.moodtag.DefaultMoodTags

/**
 * Names of the built-in mood tags, in their order, for the single-day diary's tag chips.
 */
object MoodTags {
    val ALL: List<String> = DefaultMoodTags.INSTANCE.all.map { it.name }
}
