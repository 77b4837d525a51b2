package com.zaldefen.core.vault.db.entity

import androidx.room.Entity

/**
 * Row of vault_item_meta, keyed per user like items. Its 18 columns are the ones the insert and
 * update statements in mood.vault.dao name; favorite and deleted are stored as 1 or 0.
 */
@Entity(tableName = "vault_item_meta", primaryKeys = ["user_id", "item_id"])
data class VaultItemMetaEntity(
    val item_id: String,
    val user_id: String,
    val kind: String,
    val title: String,
    val folder_id: String?,
    val folder_name: String?,
    val collection_ids: String?,
    val favorite: Boolean,
    val totp_seed: String?,
    val created_at_ms: Long,
    val updated_at_ms: Long,
    val last_used_at_ms: Long?,
    val url: String?,
    val username: String?,
    val contact_name: String?,
    val contact_email: String?,
    val contact_phone: String?,
    val deleted: Boolean,
)
