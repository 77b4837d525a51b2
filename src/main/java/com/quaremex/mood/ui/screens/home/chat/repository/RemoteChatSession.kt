/*
 * Holds one session summary; only id is non-null, and updatedTime is untyped.
 */
package com.quaremex.mood.ui.screens.home.chat.repository

data class RemoteChatSession(
    val id: String,
    val title: String?,
    val topic: String?,
    val preview: String?,
    val updatedTime: Any?
)
