package com.quaremex.mood.ui.screens.home.diary

import kotlinx.serialization.Serializable

// --- Routes ---
@Serializable
data class DiaryScreenRoute(val sessionId: String? = null)
