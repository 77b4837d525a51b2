/*
 * Holds the diary editor's screen state: load and save flags, entry type, preview toggle, text,
 * elapsed seconds and content length.
 */
package com.quaremex.mood.ui.screens.edit

data class EditDiaryState(
    val isInit: Boolean = false,
    val isSaving: Boolean = false,
    val type: DiaryType = DiaryType.Markdown,
    val renderMarkdown: Boolean = false,
    val title: String = "",
    val content: String = "",
    val durationSeconds: Long = 0L,
    val wordCount: Int = 0
)
