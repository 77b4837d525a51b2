/*
 * Room entity for a diary entry keyed by diary_id alone, with its text, mood and intensity fields,
 * and an optional summary, trigger and session link.
 */
package com.zaldefen.core.vault.db.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * Giving each index an explicit name fixes its SQLite name instead of letting Room derive one.
 */
@Entity(
  tableName = "diary_entries",
  primaryKeys = ["diary_id"],
  indices = [
    Index(value = ["type"], name = "idx_plain_diaries_type"),
    Index(value = ["date"], name = "idx_plain_diaries_date"),
    Index(value = ["session_id"], name = "idx_plain_diaries_session_id")
  ]
)
data class DiaryEntity(
  val diary_id: String,
  val title: String,
  val type: String,
  val date: String,
  val mood_tag: String,
  val intensity: Int,
  val content: String,
  val ai_summary: String?,
  val trigger_event: String?,
  val session_id: String?,
  val created_at: Long,
  val updated_at: Long
)
