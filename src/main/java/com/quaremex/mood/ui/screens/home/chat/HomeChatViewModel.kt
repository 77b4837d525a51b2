/*
 * Drives a chat screen by keeping one immutable state in mutableStateFlow, replacing it with
 * copies as actions arrive, and sending one-off events for the drawer and snackbars. Sending a
 * message appends a user message and an empty streaming placeholder, streams server chunks into
 * that placeholder, then saves both messages locally. Sessions and messages are paged in tens.
 * Each async load remembers the page or session it asked for and drops its result if the state
 * moved on meanwhile. Playback state follows the TTS engine, whose queue-empty callback clears
 * playingMessageId.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.lifecycle.viewModelScope
import app.auth.PrivacyManager
import base.BaseViewModel
import com.quaremex.mood.ui.screens.home.chat.repository.ChatRepository
import com.quaremex.mood.ui.screens.home.chat.repository.TopicRepository
import rxhttp.RxHttp
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import rxhttp.toStreamFlow
import app.tts.TtsEngine

class HomeChatViewModel(
    private val privacyManager: PrivacyManager,
    private val topicRepository: TopicRepository,
    private val chatRepository: ChatRepository,
    private val ttsEngine: TtsEngine
) : BaseViewModel<HomeChatState, HomeChatAction, HomeChatEvent>(HomeChatState()) {

    /**
     * loadInitialData and the first session page load run as separate coroutines; each writes
     * state.copy of the state current at that moment, so neither overwrites the other's fields.
     */
    init {
        loadInitialData()
        trySendAction(HomeChatAction.LoadMoreSessions)

        // Clears the playing marker when the engine runs out of queued speech, so the UI stops
        // showing playback without an explicit StopAudio.
        ttsEngine.onQueueEmpty = {
            mutableStateFlow.value = state.copy(playingMessageId = null)
        }
    }

    override fun handleAction(action: HomeChatAction) {
        when (action) {
            is HomeChatAction.SendMessage -> {
                val text = action.text.trim()
                // Text that is empty after trimming is ignored, so whitespace-only input sends
                // nothing.
                if (text.isEmpty()) return

                val currentMode = state.selectedMode
                // With no current session a fresh id is created; storing it in state below makes
                // later sends in this chat reuse it.
                val sessionId = state.currentSessionId ?: UUID.randomUUID().toString()

                // A title is derived only for a chat's first send, when at most the intro message
                // is shown: a 14-character text becomes its first 10 characters plus "...". Later
                // sends reuse the stored session title or a fixed fallback.
                val displayTitle = if (state.messages.size > 1) {
                    state.sessions.find { it.id == sessionId }?.title ?: "继续聊天..."
                } else {
                    text.take(10) + (if (text.length > 10) "..." else "")
                }

                val userMsg = ChatMessage(content = text, isUser = true)
                // The placeholder's id is the only way to find it again, because every update
                // replaces the message list with a new copy.
                val aiPlaceholderMsg = ChatMessage(content = "", isUser = false, isStreaming = true)

                mutableStateFlow.value = state.copy(messages = state.messages + userMsg + aiPlaceholderMsg, currentSessionId = sessionId)

                viewModelScope.launch {
                    // The user message is saved before the request starts, so it is kept even if
                    // streaming fails.
                    chatRepository.saveMessageLocally(sessionId, displayTitle, null, message = userMsg)

                    try {
                        // 以事件流方式请求 AI 回复
                        val request = RxHttp.get("/chat/stream")
                        request.add("sessionId", sessionId)
                        request.add("title", displayTitle)
                        request.add("mode", currentMode.apiValue)
                        request.add("message", text)
                        request.addHeader("Accept", "text/event-stream")
                        request.addHeader("Cache-Control", "no-cache")
                        request.addHeader("Connection", "keep-alive")
                        // Asks for an uncompressed, uncached event stream so chunks can be shown
                        // as they arrive.
                        request.addHeader("Accept-Encoding", "identity")

                        val responseFlow = request.toStreamFlow()

                        // Each chunk re-reads the current state and appends to the placeholder. If
                        // the placeholder is gone, for example because another session was
                        // selected, the chunk is dropped but collection continues.
                        responseFlow.flowOn(Dispatchers.IO).collect { chunk ->
                            val updatedMsgs = state.messages.toMutableList()
                            val aiMsgIndex = updatedMsgs.indexOfFirst { it.id == aiPlaceholderMsg.id }

                            if (aiMsgIndex != -1) {
                                val aiMsg = updatedMsgs[aiMsgIndex]
                                // 🌟 流式更新：持续往该消息的实体追加字符
                                updatedMsgs[aiMsgIndex] = aiMsg.copy(content = aiMsg.content + chunk)
                                mutableStateFlow.value = state.copy(messages = updatedMsgs)
                            }
                        }

                        val finalMsgs = state.messages.toMutableList()
                        val finalAiMsgIndex = finalMsgs.indexOfFirst { it.id == aiPlaceholderMsg.id }

                        // The reply is finalized, saved and the session list refreshed only while
                        // the placeholder is still on screen; otherwise nothing is saved.
                        if (finalAiMsgIndex != -1) {
                            val finalAiMsg = finalMsgs[finalAiMsgIndex].copy(isStreaming = false)
                            finalMsgs[finalAiMsgIndex] = finalAiMsg
                            mutableStateFlow.value = state.copy(messages = finalMsgs)

                            // 流式全部结束后，把完整的 AI 消息存入本地
                            chatRepository.saveMessageLocally(sessionId, displayTitle, null, message = finalAiMsg)

                            // Quiet refresh lets a newly created or retitled session appear in the
                            // drawer without resetting paging.
                            trySendAction(HomeChatAction.RefreshSessionsQuietly)
                        }

                    } catch (e: Exception) {
                        // On failure the partial reply is kept with a disconnect marker appended
                        // and streaming switched off, then a snackbar shows the exception message.
                        val updatedMsgs = state.messages.toMutableList()
                        val aiMsgIndex = updatedMsgs.indexOfFirst { it.id == aiPlaceholderMsg.id }
                        if (aiMsgIndex != -1) {
                            val aiMsg = updatedMsgs[aiMsgIndex]
                            updatedMsgs[aiMsgIndex] = aiMsg.copy(content = aiMsg.content + "[网络连接断开]", isStreaming = false)
                            mutableStateFlow.value = state.copy(messages = updatedMsgs)
                        }
                        sendEvent(HomeChatEvent.ShowSnackbar("消息发送失败：${e.message}"))
                    }
                }
            }

            // 快捷主题
            is HomeChatAction.TopicClick -> handleAction(HomeChatAction.SendMessage(action.topic.prompt))
            is HomeChatAction.SelectMode -> mutableStateFlow.value = state.copy(selectedMode = action.mode)

            // 界面交互
            HomeChatAction.OpenDrawer -> sendEvent(HomeChatEvent.OpenDrawer)
            HomeChatAction.CloseDrawer -> sendEvent(HomeChatEvent.CloseDrawer)
            // Clearing the session id makes the next send create a new session. The single intro
            // message keeps the message count at one, so that send titles itself from its own
            // text.
            HomeChatAction.NewChat -> {
                val introMsg = ChatMessage(content = "新的一局！准备好倾诉了吗？", isUser = false)
                mutableStateFlow.value = state.copy(
                    currentSessionId = null, messages = listOf(introMsg), messagePage = 1,
                    hasMoreMessages = false
                )
            }
            // Resuming needs no work here.
            HomeChatAction.LifecycleResumed -> { }

            // 会话下拉刷新
            HomeChatAction.RefreshPull -> {
                // If a load is already running, the LoadMoreSessions below returns early.
                // That earlier load then sees the reset page and loads page one, which clears
                // isRefreshing.
                mutableStateFlow.value = state.copy(
                    isRefreshing = true,
                    sessionPage = 1,
                    hasMoreSessions = true
                )
                trySendAction(HomeChatAction.LoadMoreSessions)
            }

            // 会话分页
            is HomeChatAction.LoadMoreSessions -> {
                // Prevents overlapping loads and stops once a short page has shown there is
                // nothing more.
                if (state.isLoadingSessions || !state.hasMoreSessions) return
                mutableStateFlow.value = state.copy(isLoadingSessions = true)
                viewModelScope.launch {
                    // The page is captured before the await. If RefreshPull resets sessionPage
                    // meanwhile (e.g. loading page 3, reset to 1), this result is discarded and a
                    // new load fetches page 1.
                    val pageToLoad = state.sessionPage
                    val newSessions = chatRepository.getSessions(page = pageToLoad, size = 10)
                    if (state.sessionPage != pageToLoad) {
                        mutableStateFlow.value = state.copy(isLoadingSessions = false)
                        trySendAction(HomeChatAction.LoadMoreSessions)
                        return@launch
                    }
                    // Page 1 replaces the list and later pages append. A full page of 10 means
                    // more may exist, while 7 sets hasMoreSessions to false.
                    mutableStateFlow.value = state.copy(
                        isLoadingSessions = false,
                        isRefreshing = false,
                        sessions = if (state.sessionPage == 1) newSessions else state.sessions + newSessions,
                        sessionPage = state.sessionPage + 1,
                        hasMoreSessions = newSessions.size == 10
                    )
                }
            }

            // 静默刷新会话列表
            is HomeChatAction.RefreshSessionsQuietly -> {
                // 第1页，取(当前页码-1)*10条
                viewModelScope.launch {
                    // Refetches everything already loaded in one request: after pages 1 and 2,
                    // sessionPage is 3, so 20 sessions come from page 1.
                    val totalLimit = (state.sessionPage - 1) * 10
                    val newSessions = chatRepository.getSessions(page = 1, size = totalLimit)
                    mutableStateFlow.value = state.copy(sessions = newSessions)
                }
            }

            // 核心：切换会话
            is HomeChatAction.SelectSession -> {
                // Re-selecting the open session does nothing, so its loaded messages and paging
                // are kept.
                if (state.currentSessionId == action.sessionId) return

                // 1. 清空旧消息，并立即切换为加载状态
                mutableStateFlow.value = state.copy(
                    currentSessionId = action.sessionId,
                    messages = emptyList(),
                    messagePage = 1,
                    hasMoreMessages = true,
                    isLoading = true
                )

                sendEvent(HomeChatEvent.CloseDrawer)

                viewModelScope.launch {
                    val firstPageMessages = chatRepository.getMessages(action.sessionId, page = 1, size = 10)
                    // A result for a session no longer selected is dropped. If the user switched
                    // to a new chat (null id), isLoading is cleared here, since NewChat does not
                    // clear it.
                    if (state.currentSessionId != action.sessionId) {
                        if (state.currentSessionId == null) mutableStateFlow.value = state.copy(isLoading = false)
                        return@launch
                    }

                    // Pages arrive in the opposite order to display, so they are reversed. The
                    // next load starts at page 2, and a full page of 10 means more may exist.
                    mutableStateFlow.value = state.copy(
                        isLoading = false, // 🌟 熄灯：数据回来了！
                        messages = firstPageMessages.reversed(),
                        messagePage = 2,
                        hasMoreMessages = firstPageMessages.size == 10
                    )
                }
            }

            // 聊天分页 (上拉加载更多)
            is HomeChatAction.LoadMoreMessages -> {
                val sid = state.currentSessionId ?: return
                if (state.isLoadingMoreMessages || !state.hasMoreMessages || state.currentSessionId == null) return

                mutableStateFlow.value = state.copy(isLoadingMoreMessages = true)

                viewModelScope.launch {
                    val pageToLoad = state.messagePage
                    val moreMessages = chatRepository.getMessages(sid, page = pageToLoad, size = 10)
                    // Drops the page if the session changed or another load already advanced the
                    // page meanwhile, so no page is prepended twice or into the wrong chat.
                    if (state.currentSessionId != sid || state.messagePage != pageToLoad) {
                        mutableStateFlow.value = state.copy(isLoadingMoreMessages = false)
                        return@launch
                    }
                    mutableStateFlow.value = state.copy(
                        // 🌟 关灯：数据加载完毕！
                        isLoadingMoreMessages = false,
                        // 往旧数据头部追加，并反转使得顺序正确
                        messages = moreMessages.reversed() + state.messages,
                        messagePage = state.messagePage + 1,
                        hasMoreMessages = moreMessages.size == 10
                    )
                }
            }

            // ================= 音频播放逻辑 =================
            is HomeChatAction.PlayAudio -> {
                // 如果点的是正在播放的消息，说明是想停止
                if (state.playingMessageId == action.messageId) {
                    // Tapping the message that is already playing acts as a stop toggle.
                    ttsEngine.stop()
                    mutableStateFlow.value = state.copy(playingMessageId = null)
                } else {
                    // 否则，停止旧的，播放新的
                    ttsEngine.stop()
                    // The new id is set before play starts so the UI marks the message at once.
                    // The engine's queue-empty callback clears it when speech ends.
                    mutableStateFlow.value = state.copy(playingMessageId = action.messageId)
                    ttsEngine.play(action.text)
                }
            }
            is HomeChatAction.StopAudio -> {
                // Stops speech and clears the marker whatever message is playing.
                ttsEngine.stop()
                mutableStateFlow.value = state.copy(playingMessageId = null)
            }
        }
    }

    /**
     * Loads the account, recommended topics and today's messages one after another, then publishes
     * them in a single state update.
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            val account = privacyManager.loadAccount()
            // A missing account falls back to a fixed default name.
            val userName = account?.name ?: "朋友"
            val topics = topicRepository.getRecommendedTopics()

            // 🌟 接收 Repository 返回的要被恢复的那个 SessionId
            val (retrievedSessionId, todayMessages) = chatRepository.getTodayMessages()

            // Restoring the repository's session id makes the next send continue that session
            // instead of starting a new one.
            mutableStateFlow.value = state.copy(
                isLoading = false,
                userName = userName,
                recommendedTopics = topics,
                messages = todayMessages,
                currentSessionId = retrievedSessionId
            )
        }
    }
}
