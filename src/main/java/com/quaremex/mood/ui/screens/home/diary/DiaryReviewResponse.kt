/*
 * Holds a single nullable summary string, so readers must handle it being absent.
 */
package com.quaremex.mood.ui.screens.home.diary

data class DiaryReviewResponse(
    val aiSummary: String?
)
