package com.quaremex.mood.ui.screens.home.chat

import kotlinx.serialization.Serializable

/**
 * 主聊天导航图的路由: the chat tab's graph, which opens on HomeVaultRoute.
 */
@Serializable
data object HomeChatGraphRoute
