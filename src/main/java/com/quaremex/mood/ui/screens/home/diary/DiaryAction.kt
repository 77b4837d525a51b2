/*
 * Lists the inputs a diary handler receives as a sealed hierarchy, so a when over them can be
 * exhaustive without an else branch.
 */
package com.quaremex.mood.ui.screens.home.diary

sealed class DiaryAction {
    /**
     * Carries the date as a String, unlike Diary.date, which is a LocalDate.
     */
    data class LoadDiary(val date: String) : DiaryAction()
    data class LoadDiaryFromSession(val sessionId: String) : DiaryAction()
    data class NavigateToDate(val date: String) : DiaryAction()
    data class UpdateContent(val text: String) : DiaryAction()
    data class UpdateMoodTag(val tag: String) : DiaryAction()
    data class UpdateIntensity(val value: Int) : DiaryAction()
    data class UpdateTriggerEvent(val text: String) : DiaryAction()
    /**
     * Actions without parameters are data objects, which gives them a readable toString.
     */
    data object GenerateAiSummary : DiaryAction()
    data object SaveDiary : DiaryAction()
    data object Init : DiaryAction()
}
