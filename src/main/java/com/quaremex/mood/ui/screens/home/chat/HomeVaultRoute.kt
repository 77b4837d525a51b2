package com.quaremex.mood.ui.screens.home.chat

import kotlinx.serialization.Serializable

/**
 * 主页 vault 页的路由标记: the vent chat screen, the start of the chat tab.
 */
@Serializable
data object HomeVaultRoute
