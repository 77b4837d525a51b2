/*
 * Drives the calendar diary screen: each UI action enters through handleAction, which edits draft
 * fields, moves the selected date or month, or saves, deletes and reviews diaries. Each write goes
 * to the local repository first and is then pushed to the remote one, and a snackbar event reports
 * a sync failure. A month load pulls remote entries into local storage, then observes the local
 * range query; each emission rebuilds the diary list, the per-date counts and the drafts for the
 * selected date. observeJob and observeMoodTagsJob hold the running collectors, so a new load
 * replaces the old one.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.quaremex.mood.ui.screens.edit.repository.LocalDiaryRepository
import com.quaremex.mood.ui.screens.home.moodtag.DefaultMoodTags
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagRepository
import com.zaldefen.core.vault.db.entity.DiaryEntity
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Build an updated [CalendarState] with draft fields synced
 * from the diary entry matching [date].
 *
 * If [date] is omitted, the currently selected date is used.
 */
private fun withDraftFromSelection(state: CalendarState, date: LocalDate = state.selectedDate): CalendarState {
    // Takes the first diary on that date; with none, the drafts reset to empty text, intensity 5
    // and a null summary.
    val diary = state.diaries.find { it.date == date }
    return state.copy(
        selectedDate = date,
        draftMoodTag = diary?.moodTag ?: "",
        draftIntensity = diary?.intensity ?: 5,
        draftTriggerEvent = diary?.triggerEvent ?: "",
        draftContent = diary?.content ?: "",
        draftAiSummary = diary?.aiSummary,
    )
}

/**
 * Every state change replaces mutableStateFlow.value with a copy of the current state, so each
 * handler reads state fresh rather than holding it.
 */
class CalendarViewModel(
    private val diaryRepository: LocalDiaryRepository,
    private val remoteDiaryRepository: RemoteDiaryRepository,
    private val moodTagRepository: MoodTagRepository,
) : BaseViewModel<CalendarState, CalendarAction, CalendarEvent>(CalendarState()) {

    /**
     * Handle to the month collector; handleLoadMonth cancels it before starting a new one, so an
     * older month's flow cannot overwrite the list.
     */
    private var observeJob: Job? = null
    private var observeMoodTagsJob: Job? = null

    /**
     * Mood tag observation starts before the first month load, which is requested through the same
     * action path the UI uses.
     */
    init {
        observeMoodTags()
        trySendAction(CalendarAction.LoadMonth(YearMonth.now()))
    }

    override fun handleAction(action: CalendarAction) {
        when (action) {
            is CalendarAction.LoadMonth -> handleLoadMonth(action.month)
            is CalendarAction.SelectDate -> handleSelectExactDate(action.date)
            is CalendarAction.ToggleDateSelection -> handleSelectDate(action.date)
            is CalendarAction.ShiftSelectedDate -> {
                // days may be negative and crosses month ends, e.g. +1 from a month's last day
                // lands on the next month's first day, which then triggers a load of that month.
                val nextDate = state.selectedDate.plusDays(action.days.toLong())
                handleSelectExactDate(nextDate)
            }
            is CalendarAction.UpdateMoodTag -> mutableStateFlow.value = state.copy(draftMoodTag = action.tag)
            is CalendarAction.UpdateIntensity -> mutableStateFlow.value = state.copy(draftIntensity = action.value)
            is CalendarAction.UpdateTriggerEvent -> mutableStateFlow.value = state.copy(draftTriggerEvent = action.text)
            is CalendarAction.UpdateContent -> mutableStateFlow.value = state.copy(draftContent = action.text)
            CalendarAction.SaveSelectedDiary -> handleSaveSelectedDiary()
            CalendarAction.GenerateAiSummary -> handleGenerateAiSummary()
            is CalendarAction.ChangeMonth -> handleChangeMonth(action.newMonth)
            CalendarAction.GoToToday -> handleBackToToday()
            is CalendarAction.DeleteDiary -> handleDeleteDiary(action.diaryId)
        }
    }

    /**
     * Jumps back to today, then reloads the current month, which replaces the running collector.
     */
    private fun handleBackToToday() {
        val today = LocalDate.now()
        val currentMonth = YearMonth.now()
        viewModelScope.launch {
            mutableStateFlow.value = state.copy(
                currentMonth = currentMonth,
                isLoading = true,
                selectedDate = today,
            )
            // isLoading set just above stays true until the new collector's first emission clears
            // it.
            handleLoadMonth(YearMonth.now())
        }
    }

    private fun handleChangeMonth(month: YearMonth) {
        handleLoadMonth(month)
    }

    /**
     * The local row is removed even if the remote delete fails, and there is no rollback; the list
     * changes only through the observed range query.
     */
    private fun handleDeleteDiary(diaryId: String) {
        viewModelScope.launch {
            diaryRepository.deleteDiary(diaryId)
            val syncResult = runCatching { remoteDiaryRepository.deleteDiary(diaryId) }
            if (syncResult.isFailure) {
                sendEvent(CalendarEvent.ShowSnackbar("本地已删除，云端同步失败"))
            } else {
                sendEvent(CalendarEvent.ShowSnackbar("日记已删除"))
            }
        }
    }

    private fun handleGenerateAiSummary() {
        // Mood and content are required, while the trigger event is optional; the in-flight check
        // comes after, so a blank draft always gets the hint.
        if (state.draftMoodTag.isBlank() || state.draftContent.isBlank()) {
            viewModelScope.launch {
                sendEvent(CalendarEvent.ShowSnackbar("请先选择心情并写下感受"))
            }
            return
        }
        if (state.isGeneratingAiSummary) return

        viewModelScope.launch {
            mutableStateFlow.value = state.copy(isGeneratingAiSummary = true)
            // Snapshot taken after the flag is set; the stored entity uses it, so draft edits made
            // during the network call do not leak into this record.
            val requestState = state
            val aiSummaryResult = runCatching {
                remoteDiaryRepository.generateAiReview(
                    request = DiaryReviewRequest(
                        diaryDate = state.selectedDate.toString(),
                        moodTag = state.draftMoodTag,
                        intensity = state.draftIntensity,
                        triggerEvent = state.draftTriggerEvent.takeIf { it.isNotBlank() },
                        content = state.draftContent,
                    )
                )
            }

            // On failure the flag is cleared, the error message (or a fallback text) is shown, and
            // the coroutine ends without touching storage.
            val localAiSummaryResult = aiSummaryResult.getOrElse { error ->
                mutableStateFlow.value = state.copy(isGeneratingAiSummary = false)
                sendEvent(CalendarEvent.ShowSnackbar("AI 复盘生成失败：${error.message ?: "未知错误"}"))
                return@launch
            }

            // The review is stored locally first, then synced to the cloud.
            val existingDiary = requestState.selectedDiary
            val now = System.currentTimeMillis()
            // Reusing the existing id and createdAt makes the upsert replace that day's row; a new
            // entry gets a random UUID with createdAt equal to updatedAt.
            val localEntity = DiaryEntity(
                diary_id = existingDiary?.id ?: UUID.randomUUID().toString(),
                title = existingDiary?.title.orEmpty(),
                type = "Markdown",
                date = requestState.selectedDate.toString(),
                mood_tag = requestState.draftMoodTag,
                intensity = requestState.draftIntensity,
                content = requestState.draftContent,
                ai_summary = localAiSummaryResult,
                trigger_event = requestState.draftTriggerEvent.ifBlank { null },
                session_id = null,
                created_at = existingDiary?.createdAt ?: now,
                updated_at = now,
            )
            diaryRepository.upsertDiary(localEntity)
            // The summary is written into the drafts only if the user is still on the requested
            // date, otherwise it would appear under another day's draft.
            mutableStateFlow.value = if (state.selectedDate == requestState.selectedDate) {
                state.copy(
                    draftAiSummary = localAiSummaryResult,
                    isGeneratingAiSummary = false,
                )
            } else {
                state.copy(isGeneratingAiSummary = false)
            }

            // The entity returned by the remote is stored locally again; on failure the local copy
            // stays as written.
            val syncResult = runCatching { remoteDiaryRepository.upsertDiary(localEntity) }
            syncResult
                .onSuccess { syncedEntity -> diaryRepository.upsertDiary(syncedEntity) }
                .onFailure {
                    sendEvent(CalendarEvent.ShowSnackbar("复盘已保存到本地，云端同步失败"))
                }
        }
    }

    private fun handleLoadMonth(month: YearMonth) {
        // Cancelling also stops the previous collectLatest, so only the newest month feeds the
        // state.
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            mutableStateFlow.value = state.copy(currentMonth = month, isLoading = true)

            // LocalDate.toString gives ISO yyyy-MM-dd, the same format the save paths write into
            // DiaryEntity.date; atEndOfMonth adapts to month length, e.g. February in a leap year
            // ends on the 29th.
            val startDate = month.atDay(1).toString()
            val endDate = month.atEndOfMonth().toString()

            // Pull the month from the cloud into the local store; local records are shown either way.
            val remoteEntities = runCatching { remoteDiaryRepository.fetchMonth(month) }
            remoteEntities.onSuccess { entities ->
                entities.forEach { diaryRepository.upsertDiary(it) }
            }
            if (remoteEntities.isFailure) {
                sendEvent(CalendarEvent.ShowSnackbar("云端日记同步失败，已显示本地记录"))
            }

            // Every local emission, including those caused by this ViewModel's own upserts,
            // rebuilds the list; mood is intensity scaled by ten, so intensity 7 gives 0.7.
            diaryRepository.getDiariesInRange(startDate, endDate).collectLatest { entities ->
                val diaries = entities.map { entity ->
                    Diary(
                        id = entity.diary_id,
                        date = LocalDate.parse(entity.date),
                        mood = entity.intensity / 10f,
                        title = entity.title,
                        content = entity.content,
                        moodTag = entity.mood_tag,
                        intensity = entity.intensity,
                        triggerEvent = entity.trigger_event,
                        aiSummary = entity.ai_summary,
                        createdAt = entity.created_at,
                    )
                }

                // Two diaries on one day give that date a count of 2; days without diaries are
                // absent from the map.
                val diariesByDate = diaries.groupingBy { it.date }.eachCount()

                // The drafts are refilled from the stored diary of the selected date on each
                // emission, replacing any unsaved draft text.
                mutableStateFlow.value = withDraftFromSelection(
                    state.copy(
                        diaries = diaries,
                        isLoading = false,
                        diariesByDate = diariesByDate,
                    )
                )
            }
        }
    }

    private fun handleSaveSelectedDiary() {
        // A tap while a save runs would write a new day's diary a second time, under another id.
        if (state.isSaving) return
        // Same required fields as the AI review; the hint is sent from a coroutine like all other
        // events.
        if (state.draftMoodTag.isBlank() || state.draftContent.isBlank()) {
            viewModelScope.launch {
                sendEvent(CalendarEvent.ShowSnackbar("请选择心情并写下感受"))
            }
            return
        }

        viewModelScope.launch {
            // existingDiary is read after the flag is set, from the live state, so its id decides
            // between updating and creating.
            mutableStateFlow.value = state.copy(isSaving = true)
            val existingDiary = state.selectedDiary
            val now = System.currentTimeMillis()
            val localEntity = DiaryEntity(
                diary_id = existingDiary?.id ?: UUID.randomUUID().toString(),
                title = existingDiary?.title.orEmpty(),
                type = "Markdown",
                date = state.selectedDate.toString(),
                mood_tag = state.draftMoodTag,
                intensity = state.draftIntensity,
                content = state.draftContent,
                ai_summary = state.draftAiSummary,
                trigger_event = state.draftTriggerEvent.ifBlank { null },
                session_id = null,
                created_at = existingDiary?.createdAt ?: now,
                updated_at = now,
            )
            diaryRepository.upsertDiary(localEntity)

            // The local write above has already happened, so a remote failure only changes the
            // message.
            val remoteResult = runCatching { remoteDiaryRepository.upsertDiary(localEntity) }
            remoteResult
                .onSuccess { syncedEntity ->
                    diaryRepository.upsertDiary(syncedEntity)
                    sendEvent(CalendarEvent.ShowSnackbar("日记已保存"))
                }
            // Exactly one snackbar results: the success one from onSuccess, or this one.
            if (remoteResult.isFailure) {
                sendEvent(CalendarEvent.ShowSnackbar("本地已保存，云端同步失败"))
            }
            // Cleared after both outcomes, which re-enables the guard at the top.
            mutableStateFlow.value = state.copy(isSaving = false)
        }
    }

    private fun handleSelectDate(date: LocalDate) {
        handleSelectExactDate(date)
    }

    /**
     * The drafts are taken from the diaries already loaded; for a date in another month they stay
     * at their defaults until that month's load emits.
     */
    private fun handleSelectExactDate(date: LocalDate) {
        val selectedMonth = YearMonth.from(date)
        mutableStateFlow.value = withDraftFromSelection(
            state.copy(selectedDate = date),
            date,
        )
        // The copy above keeps currentMonth, so any date outside the loaded month starts a load of
        // its month.
        if (selectedMonth != state.currentMonth) {
            handleLoadMonth(selectedMonth)
        }
    }

    /**
     * Defaults are ensured before observing, and an empty enabled list falls back to the built-in
     * tags, so this path never stores an empty tag list.
     */
    private fun observeMoodTags() {
        observeMoodTagsJob?.cancel()
        observeMoodTagsJob = viewModelScope.launch {
            moodTagRepository.ensureDefaults()
            moodTagRepository.observeEnabledTags().collectLatest { tags ->
                mutableStateFlow.value = state.copy(moodTags = tags.ifEmpty { DefaultMoodTags.INSTANCE.all })
            }
        }
    }
}
