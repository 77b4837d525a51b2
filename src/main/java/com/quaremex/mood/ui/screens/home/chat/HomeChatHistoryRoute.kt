package com.quaremex.mood.ui.screens.home.chat

import kotlinx.serialization.Serializable

/**
 * 主聊天历史页的路由标记: the chat history screen (the list of past sessions).
 */
@Serializable
data object HomeChatHistoryRoute
