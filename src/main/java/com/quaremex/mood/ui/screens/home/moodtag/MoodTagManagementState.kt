/*
 * Immutable state of the mood tag screen; defaults mean loading, no tags, nothing being edited,
 * and the first palette color.
 */
package com.quaremex.mood.ui.screens.home.moodtag

data class MoodTagManagementState(
    val tags: List<MoodTagUsage> = emptyList(),
    val editingTag: MoodTag? = null,
    val editingName: String = "",
    val editingColorHex: String = moodTagPalette.first(),
    val isAdding: Boolean = false,
    val isLoading: Boolean = true,
)
