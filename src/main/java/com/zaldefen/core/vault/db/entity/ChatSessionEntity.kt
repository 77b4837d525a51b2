/*
 * Room entity for table chat_sessions, keyed by session_id. topic is its only nullable column.
 */
package com.zaldefen.core.vault.db.entity

import androidx.room.Entity

@Entity(tableName = "chat_sessions", primaryKeys = ["session_id"])
data class ChatSessionEntity(
    val session_id: String,
    val topic: String?, // topic 可以为空
    val title: String,
    val preview: String,
    val updatedAtMs: Long
)
