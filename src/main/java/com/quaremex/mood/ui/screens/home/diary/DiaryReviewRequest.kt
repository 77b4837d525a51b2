/*
 * Holds one diary entry's date, mood tag, numeric intensity, optional trigger event and text; only
 * the trigger may be null.
 */
package com.quaremex.mood.ui.screens.home.diary

data class DiaryReviewRequest(
    val diaryDate: String,
    val moodTag: String,
    val intensity: Int,
    val triggerEvent: String?,
    val content: String
)
