package com.quaremex.mood.ui.screens.home.diary

import com.zaldefen.core.vault.db.entity.DiaryEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// --- State ---
data class DiaryState(
    val currentDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()),
    val diaryId: String? = null,
    val moodTag: String = "",
    val intensity: Int = 5,
    val content: String = "",
    val aiSummary: String? = null,
    val triggerEvent: String = "",
    val sessionId: String? = null,
    val recentDiaries: List<DiaryEntity> = emptyList(),
    val isEditing: Boolean = false,
    val isSaving: Boolean = false,
    val isDirty: Boolean = false,
    val isGeneratingSummary: Boolean = false
)
