/*
 * Defines the Room row for a mood tag, keyed by its string id, with display, ordering and flag
 * columns.
 */
package com.zaldefen.core.vault.db.entity

import androidx.room.Entity

@Entity(tableName = "mood_tags", primaryKeys = ["id"])
data class MoodTagEntity(
    val id: String,
    val name: String,
    val color_hex: String,
    val icon_key: String,
    val sort_order: Int,
    val enabled: Boolean,
    val is_builtin: Boolean,
    val created_at: Long,
    val updated_at: Long,
)
