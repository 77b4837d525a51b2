/*
 * Holds one chat entry. Its id defaults to a random UUID string and its timestamp to the creation
 * time in epoch milliseconds.
 */
package com.quaremex.mood.ui.screens.home.chat

import java.util.UUID

data class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val content: String,
    val isUser: Boolean,
    val isStreaming: Boolean = false,
    val timestamp: Long = System.currentTimeMillis()
)
