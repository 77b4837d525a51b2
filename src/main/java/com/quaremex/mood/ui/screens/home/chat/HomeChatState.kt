/*
 * Immutable UI state for the home chat screen, covering the loading flags, recommended topics,
 * messages, paged sessions and messages, the playing message and the selected chat mode.
 */
package com.quaremex.mood.ui.screens.home.chat

import com.quaremex.mood.ui.screens.home.chat.repository.ChatTopic

/**
 * The defaults describe the screen before any load: isLoading starts true, session paging starts
 * at page 1 with hasMoreSessions true, hasMoreMessages starts false, and the mode is Vent.
 */
data class HomeChatState(
    val isLoading: Boolean = true,
    val userName: String = "",
    val recommendedTopics: List<ChatTopic> = emptyList(),
    val messages: List<ChatMessage> = emptyList(),
    val isRefreshing: Boolean = false,
    
    // 分页相关状态
    val sessions: List<ChatSession> = emptyList(),
    val currentSessionId: String? = null,
    val sessionPage: Int = 1,
    val hasMoreSessions: Boolean = true,
    val isLoadingSessions: Boolean = false,

    val messagePage: Int = 1,
    val hasMoreMessages: Boolean = false,
    val isLoadingMoreMessages: Boolean = false,
    val playingMessageId: String? = null,
    val selectedMode: HomeChatMode = HomeChatMode.Vent
)
