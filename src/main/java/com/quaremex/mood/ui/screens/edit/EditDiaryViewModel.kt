/*
 * Backs the diary editor. Init records the day and the optional entry id, loads the stored entry
 * or starts empty with the requested type, then starts a one-second timer. SaveDiary merges the
 * edited text with the fields kept from the stored entry, upserts the result and emits a toast and
 * optional navigation. The private fields carry this identity between actions, so Init must run
 * before SaveDiary.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import render.DateFormats
import com.quaremex.mood.ui.screens.edit.repository.LocalDiaryRepository
import com.zaldefen.core.vault.db.entity.DiaryEntity
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class EditDiaryViewModel(
    private val diaryRepository: LocalDiaryRepository
) : BaseViewModel<EditDiaryState, EditDiaryAction, EditDiaryEvent>(EditDiaryState()) {
    /**
     * Set by Init; SaveDiary turns it into the entry's date.
     */
    private var dayKey: Int = 0
    /**
     * Null means the entry has not been saved yet; the first save assigns a generated id.
     */
    private var entryId: String? = null
    /**
     * Kept so every resave writes the first created_at; when null, the save uses the current time.
     */
    private var originalCreatedAt: Long? = null
    // The stored entry, so a resave keeps the fields this editor does not show.
    private var existingEntry: DiaryEntity? = null
    /**
     * Only one timer runs, because startTimer cancels the previous job before launching a new one.
     */
    private var timerJob: Job? = null

    override fun handleAction(action: EditDiaryAction) {
        when (action) {
            is EditDiaryAction.Init -> {
                // isInit becomes true only when the load coroutine below finishes.
                if (state.isInit) return
                dayKey = action.dayKey
                entryId = action.entryId
                viewModelScope.launch {
                    val existing =
                        entryId?.let { diaryRepository.getDiary(it) }
                    // A missing id and an id with no stored row both take the empty branch.
                    if (existing != null) {
                        originalCreatedAt = existing.created_at
                        existingEntry = existing
                        // Any stored type other than "Markdown" opens as Text, and wordCount is
                        // the content's character length.
                        mutableStateFlow.value = state.copy(
                            isInit = true,
                            type = if (existing.type == "Markdown")
                                DiaryType.Markdown else DiaryType.Text,
                            title = existing.title,
                            content = existing.content,
                            wordCount = existing.content.length
                        )
                        startTimer()
                    } else {
                        mutableStateFlow.value = state.copy(isInit = true, type = action.type)
                        startTimer()
                    }
                }
            }

            is EditDiaryAction.UpdateTitle ->
                mutableStateFlow.value = state.copy(title = action.title)

            is EditDiaryAction.UpdateContent ->
                mutableStateFlow.value = state.copy(content = action.content, wordCount = action.content.length)

            is EditDiaryAction.ToggleMarkdownPreview ->
                mutableStateFlow.value = state.copy(renderMarkdown = !state.renderMarkdown)

            is EditDiaryAction.SaveDiary -> viewModelScope.launch {
                mutableStateFlow.value = state.copy(isSaving = true)
                // Read before entryId is assigned below, so it decides which toast text is shown.
                val isNew = entryId == null
                val id = entryId ?: UUID.randomUUID().toString()
                // Set before the write, so later saves (one tapped while this one is still writing
                // too) update this entry instead of adding another one.
                entryId = id
                // dayKey is encoded as yyyyMMdd
                val date = LocalDate.of(dayKey / 10000, dayKey % 10000 / 100, dayKey % 100)
                // The same timestamp is the update time and, on a first save, the creation time.
                val currentTimeMillis = System.currentTimeMillis()
                val entity = DiaryEntity(
                    id,
                    state.title.trim(),
                    state.type.name,
                    date.format(DateFormats.dateFormatter),
                    existingEntry?.mood_tag ?: "平静",
                    existingEntry?.intensity ?: 5,
                    state.content,
                    existingEntry?.ai_summary,
                    existingEntry?.trigger_event,
                    existingEntry?.session_id,
                    originalCreatedAt ?: currentTimeMillis,
                    currentTimeMillis
                )
                diaryRepository.upsertDiary(entity)
                // Keeping the written entity lets the next save reuse its created_at and
                // carried-over fields.
                originalCreatedAt = entity.created_at
                existingEntry = entity
                // isSaving clears only after the upsert returns; the events follow, with
                // navigation last.
                mutableStateFlow.value = state.copy(isSaving = false)
                sendEvent(EditDiaryEvent.ShowToast(if (isNew) "日记已封存" else "修改已保存"))
                if (action.navigateBack) sendEvent(EditDiaryEvent.NavigateBack)
            }
        }
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Adds one to durationSeconds each second until the job is cancelled.
            while (isActive) {
                delay(1000)
                mutableStateFlow.value = state.copy(durationSeconds = state.durationSeconds + 1)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel()
    }
}
