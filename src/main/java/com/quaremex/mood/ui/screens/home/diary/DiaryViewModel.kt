/*
 * Holds the diary editor's state for one date and keeps it in step with the local diary store, a
 * chat session and a remote review service. On construction it starts observing today's entry and
 * the 30 most recent entries. UI actions arrive through handleAction, and each handler replaces
 * the shared state flow with a copy of the current state. Edits set isDirty, and saving writes an
 * entity under an existing or fresh id and clears it. Only one date observer is meant to run:
 * loadDiaryJob is cancelled before another date or a session import replaces the shown entry.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.zaldefen.core.vault.db.entity.DiaryEntity
import mood.vault.dao.ChatDao
import mood.vault.dao.DiaryDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/** 移除日记正文中的 "(String)" 占位串，并压缩多余空行 */
private fun cleanDiarySourceText(raw: String): String {
    // The placeholder is removed before runs of three or more newlines are collapsed, and trimming
    // comes last, so "a\n\n\n\n(String)b" becomes "a\n\nb".
    return raw
        .replace("(String)", "")
        .replace(Pattern.compile("\\n{3,}").toRegex(), "\n\n")
        .trim()
}

/**
 * diaryDao is used for reads and writes, chatDao only to read a session for import, and
 * remoteDiaryRepository only for the AI review.
 */
class DiaryViewModel(
    private val diaryDao: DiaryDao,
    val chatDao: ChatDao,
    private val remoteDiaryRepository: RemoteDiaryRepository,
) : BaseViewModel<DiaryState, DiaryAction, DiaryEvent>(DiaryState()) {

    // Observer of the currently shown date; replaced when another date is loaded
    private var loadDiaryJob: Job? = null

    /**
     * Both observers start here, so the state is filled before any action arrives, which is why
     * Init has nothing left to do.
     */
    init {
        loadTodayDiary()
        loadRecentDiaries()
    }

    override fun handleAction(action: DiaryAction) {
        when (action) {
            is DiaryAction.Init -> handleInit()
            is DiaryAction.LoadDiary -> handleLoadDiary(action.date)
            is DiaryAction.LoadDiaryFromSession -> handleLoadDiaryFromSession(action.sessionId)
            is DiaryAction.UpdateMoodTag -> handleUpdateMoodTag(action.tag)
            is DiaryAction.UpdateIntensity -> handleUpdateIntensity(action.value)
            is DiaryAction.UpdateContent -> handleUpdateContent(action.text)
            is DiaryAction.UpdateTriggerEvent -> handleUpdateTriggerEvent(action.text)
            is DiaryAction.SaveDiary -> handleSaveDiary()
            is DiaryAction.GenerateAiSummary -> handleGenerateAiSummary()
            is DiaryAction.NavigateToDate -> handleNavigateToDate(action.date)
        }
    }

    private fun handleGenerateAiSummary() {
        // Only an empty string is rejected; whitespace-only content still goes to the service.
        if (state.content.isEmpty()) {
            sendEvent(DiaryEvent.ShowError("请先填写日记内容"))
            return
        }
        viewModelScope.launch {
            try {
                // Each later copy reads state again, so edits made while the request runs are
                // kept; both success and failure clear the flag.
                mutableStateFlow.value = state.copy(isGeneratingSummary = true)
                // A blank trigger event is sent as null rather than "", the same rule used when
                // saving.
                val request = DiaryReviewRequest(
                    diaryDate = state.currentDate,
                    moodTag = state.moodTag,
                    intensity = state.intensity,
                    triggerEvent = state.triggerEvent.ifBlank { null },
                    content = state.content
                )
                val summary = remoteDiaryRepository.generateAiReview(request)
                // The summary counts as an edit and is persisted only on the next save.
                mutableStateFlow.value = state.copy(aiSummary = summary, isDirty = true, isGeneratingSummary = false)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableStateFlow.value = state.copy(isGeneratingSummary = false)
                sendEvent(DiaryEvent.ShowError("生成失败：${e.message}"))
            }
        }
    }

    private fun handleInit() {
        // Initial state is already set in DiaryState defaults
    }

    private fun handleLoadDiary(date: String) {
        // The row for this date is re-emitted whenever it changes, including after a save, and
        // each emission overwrites the listed fields. A missing row resets them to defaults with
        // isDirty true, so an empty day counts as unsaved.
        viewModelScope.launch {
            loadDiaryJob?.cancel()
            // loadDiaryJob holds the job returned by launchIn, not the outer launch, so cancelling
            // it stops the observation itself.
            loadDiaryJob = diaryDao.observeDiaryByDate(date).onEach { diary ->
                if (diary != null) {
                    mutableStateFlow.value = state.copy(
                        currentDate = date,
                        diaryId = diary.diary_id,
                        moodTag = diary.mood_tag,
                        intensity = diary.intensity,
                        content = diary.content,
                        aiSummary = diary.ai_summary,
                        triggerEvent = diary.trigger_event ?: "",
                        sessionId = diary.session_id,
                        isDirty = false
                    )
                } else {
                    // No diary for this date, reset to defaults
                    mutableStateFlow.value = state.copy(
                        currentDate = date,
                        diaryId = null,
                        moodTag = "",
                        intensity = 5,
                        content = "",
                        aiSummary = null,
                        triggerEvent = "",
                        sessionId = null,
                        isDirty = true
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun handleLoadDiaryFromSession(sessionId: String) {
        // Stops today's observer, whose later emission would otherwise reset the entry made here.
        loadDiaryJob?.cancel()
        viewModelScope.launch {
            try {
                // Only the first 10 messages at offset 0 are read; they are sorted by createdAtMs
                // and joined with blank lines.
                val messages = chatDao.loadChatMessages(sessionId, limit = 10, offset = 0)
                chatDao.getChatSession(sessionId)
                val userMessages = messages
                    .filter { it.isUser }
                    .sortedBy { it.createdAtMs }
                    .joinToString("\n\n") { cleanDiarySourceText(it.content) }
                // Uses the same "yyyy-MM-dd" pattern as loadTodayDiary, because this string is the
                // key that is observed and saved.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // diaryId is kept only when today is already shown, so an import made while
                // viewing another date starts a new entry instead of overwriting that one. The
                // moodTag, triggerEvent and aiSummary values carry over unchanged.
                mutableStateFlow.value = state.copy(
                    currentDate = today,
                    diaryId = if (state.currentDate == today) state.diaryId else null,
                    intensity = 5,
                    content = "今天经历了一些情绪波动...\n\n$userMessages",
                    sessionId = sessionId,
                    isDirty = true
                )
            } catch (e: Exception) {
                e.printStackTrace()
                sendEvent(DiaryEvent.ShowError("加载失败：${e.message}"))
            }
        }
    }

    private fun handleNavigateToDate(date: String) {
        handleLoadDiary(date)
    }

    private fun handleSaveDiary() {
        // Both a mood tag and content are required; intensity is not checked.
        if (state.moodTag.isEmpty() || state.content.isEmpty()) {
            sendEvent(DiaryEvent.ShowError("请选择情绪标签并填写日记内容"))
            return
        }
        viewModelScope.launch {
            try {
                mutableStateFlow.value = state.copy(isSaving = true)
                // For a new day diaryId is null, so a random UUID is used; storing it back
                // afterwards makes the next save update the same row.
                val id = state.diaryId ?: UUID.randomUUID().toString()
                // created_at and updated_at both get the current time on every save, updates
                // included.
                val now = System.currentTimeMillis()
                val diary = DiaryEntity(
                    diary_id = id,
                    title = "",
                    type = "Markdown",
                    date = state.currentDate,
                    mood_tag = state.moodTag,
                    intensity = state.intensity,
                    content = state.content,
                    ai_summary = state.aiSummary,
                    trigger_event = state.triggerEvent.ifBlank { null },
                    session_id = state.sessionId,
                    created_at = now,
                    updated_at = now
                )
                // After the upsert, the date observer re-emits the saved row.
                diaryDao.upsertDiary(diary)
                mutableStateFlow.value = state.copy(diaryId = id, isDirty = false, isSaving = false)
                sendEvent(DiaryEvent.SaveSuccess)
                // Refresh recent diaries
                loadRecentDiaries()
            } catch (e: Exception) {
                e.printStackTrace()
                mutableStateFlow.value = state.copy(isSaving = false)
                sendEvent(DiaryEvent.ShowError("保存失败：${e.message}"))
            }
        }
    }

    /**
     * Each field setter marks the state dirty without validating its value.
     */
    private fun handleUpdateContent(content: String) {
        mutableStateFlow.value = state.copy(content = content, isDirty = true)
    }

    private fun handleUpdateIntensity(value: Int) {
        mutableStateFlow.value = state.copy(intensity = value, isDirty = true)
    }

    private fun handleUpdateMoodTag(tag: String) {
        mutableStateFlow.value = state.copy(moodTag = tag, isDirty = true)
    }

    private fun handleUpdateTriggerEvent(text: String) {
        mutableStateFlow.value = state.copy(triggerEvent = text, isDirty = true)
    }

    /**
     * Each call starts another collector with a limit of 30 that lives until viewModelScope ends.
     */
    private fun loadRecentDiaries() {
        viewModelScope.launch {
            diaryDao.observeRecentDiaries(30).onEach { diaries ->
                mutableStateFlow.value = state.copy(recentDiaries = diaries)
            }.launchIn(viewModelScope)
        }
    }

    private fun loadTodayDiary() {
        // Today is formatted with the device's default locale and time zone.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        handleLoadDiary(today)
    }
}
