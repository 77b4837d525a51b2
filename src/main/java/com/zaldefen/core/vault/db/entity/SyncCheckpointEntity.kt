package com.zaldefen.core.vault.db.entity

/**
 * Generated equality includes last_updated_at_ms, so matching tokens with different times compare
 * unequal.
 */
data class SyncCheckpointEntity(
    val user_id: String,
    val token: String,
    val last_updated_at_ms: Long,
)
