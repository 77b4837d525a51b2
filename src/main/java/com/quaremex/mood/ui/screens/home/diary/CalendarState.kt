/*
 * Holds the diary screen's UI state: the loaded month's diaries with per-date counts, the selected
 * date and the editable draft fields, plus derived views that pick the selected day's entries out
 * of the full list.
 */
package com.quaremex.mood.ui.screens.home.diary

import com.quaremex.mood.ui.screens.home.moodtag.DefaultMoodTags
import com.quaremex.mood.ui.screens.home.moodtag.MoodTag
import java.time.LocalDate
import java.time.YearMonth

// ==================== 数据模型 ====================

/**
 * 日历页面完整 UI 状态
 */
data class CalendarState(
    val currentMonth: YearMonth = YearMonth.now(),
    val diaries: List<Diary> = emptyList(),
    val isLoading: Boolean = true,
    val diariesByDate: Map<LocalDate, Int> = emptyMap(),

    // ====== 当前选中的日期 ======
    val selectedDate: LocalDate = LocalDate.now(),

    // ====== 编辑状态 ======
    val draftMoodTag: String = "",
    val draftIntensity: Int = 5,
    val draftTriggerEvent: String = "",
    val draftContent: String = "",
    val draftAiSummary: String? = null,
    val moodTags: List<MoodTag> = DefaultMoodTags.INSTANCE.all,
    val isSaving: Boolean = false,
    val isGeneratingAiSummary: Boolean = false,
) {



    /** 根据 selectedDate 过滤出当天的日记（不依赖 currentMonth） */
    val displayDiaries: List<Diary>
        get() = diaries.filter { it.date == selectedDate }

    /**
     * Null when the selected date has no diary; if several share a date, the first in list order
     * wins.
     */
    val selectedDiary: Diary? get() = displayDiaries.firstOrNull()
}
