/*
 * Holds one diary entry as an immutable value; triggerEvent and aiSummary are its only nullable
 * fields.
 */
package com.quaremex.mood.ui.screens.home.diary

import java.time.LocalDate

data class Diary(
    val id: String,
    val date: LocalDate,
    val mood: Float,
    val title: String,
    val content: String,
    val moodTag: String,
    val intensity: Int,
    val triggerEvent: String?,
    val aiSummary: String?,
    val createdAt: Long
)
