/*
 * Room row holding one sync token and its last-updated time per user, keyed by user_id.
 */
package com.zaldefen.core.vault.db.entity

import androidx.room.Entity

@Entity(tableName = "sync_checkpoints", primaryKeys = ["user_id"])
data class SyncCheckpointEntity(
    val user_id: String,
    val token: String,
    val last_updated_at_ms: Long,
)
