/*
 * Room entity for table chat_messages. messageId is the primary key, so a repeated id refers to
 * the same row.
 */
package com.zaldefen.core.vault.db.entity

import androidx.room.Entity

@Entity(tableName = "chat_messages", primaryKeys = ["messageId"])
data class ChatMessageEntity(
    val messageId: String,
    val sessionId: String,
    val content: String,
    val isUser: Boolean,
    val createdAtMs: Long
)
