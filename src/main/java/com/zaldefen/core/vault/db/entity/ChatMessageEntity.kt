package com.zaldefen.core.vault.db.entity

/**
 * Linked to its session by sessionId; createdAtMs is in milliseconds.
 */
data class ChatMessageEntity(
    val messageId: String,
    val sessionId: String,
    val content: String,
    val isUser: Boolean,
    val createdAtMs: Long
)
