/*
 * Lists the closed set of intents that the home chat screen can send, covering messaging,
 * sessions, drawer, lifecycle, paging, topics and audio playback. Because the class is sealed, a
 * `when` over it can be exhaustive, and new subclasses can only be added in this module and
 * package.
 */
package com.quaremex.mood.ui.screens.home.chat

import com.quaremex.mood.ui.screens.home.chat.repository.ChatTopic

sealed class HomeChatAction {
    /**
     * Data classes carry the payload an intent needs, and data objects are payload-free
     * singletons.
     */
    data class SendMessage(val text: String) : HomeChatAction()
    data object NewChat : HomeChatAction()
    data class SelectSession(val sessionId: String) : HomeChatAction()
    data class SelectMode(val mode: HomeChatMode) : HomeChatAction()
    data object OpenDrawer : HomeChatAction()
    data object CloseDrawer : HomeChatAction()
    data object LifecycleResumed : HomeChatAction()
    data object LoadMoreMessages : HomeChatAction()
    data object RefreshSessionsQuietly : HomeChatAction()
    data object LoadMoreSessions : HomeChatAction()
    data object RefreshPull : HomeChatAction()
    
    // 主题相关 Action
    data class TopicClick(val topic: ChatTopic) : HomeChatAction()
    
    // 音频播放相关 Action
    data class PlayAudio(val messageId: String, val text: String) : HomeChatAction()
    /**
     * Carries no message id, so it names no particular message to stop.
     */
    data object StopAudio : HomeChatAction()
}
