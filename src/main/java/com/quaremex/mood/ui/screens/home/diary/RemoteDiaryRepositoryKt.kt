/*
 * Converts loosely typed server diary fields into DiaryEntity and formats local timestamps for
 * upload. Missing values get defaults: a random UUID id, "Markdown" type, intensity 5, today's
 * date and the current time. Dates and times may arrive as strings, numbers or numeric arrays, and
 * the helpers try those shapes in turn, turning parse failures into the fallback instead of
 * throwing. Millis and local date-times are converted in the system default zone in both
 * directions.
 */
@file:JvmName("RemoteDiaryRepositoryKt")

package com.quaremex.mood.ui.screens.home.diary

import com.zaldefen.core.vault.db.entity.DiaryEntity
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * One clock reading is shared as the fallback for created_at and updated_at, so an entry missing
 * both gets equal values; a blank id gets a fresh UUID on each conversion.
 */
internal fun RemoteDiaryEntry.toEntity(): DiaryEntity {
    val fallbackCreatedAt = System.currentTimeMillis()
    return DiaryEntity(
        diary_id = diaryId.orEmpty().ifBlank { UUID.randomUUID().toString() },
        title = title.orEmpty(),
        type = type.orEmpty().ifBlank { "Markdown" },
        date = asRemoteDateString(diaryDate),
        mood_tag = moodTag.orEmpty(),
        intensity = intensity ?: 5,
        content = content.orEmpty(),
        ai_summary = aiSummary,
        trigger_event = triggerEvent,
        session_id = sessionId,
        created_at = asEpochMillisOrDefault(createdAt, fallbackCreatedAt),
        updated_at = asEpochMillisOrDefault(updatedAt, fallbackCreatedAt)
    )
}

/**
 * The output carries no offset, so the zone is lost; for example 0 millis in a UTC zone gives
 * 1970-01-01T00:00:00.
 */
internal fun Long.asLocalDateTimeString(): String {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())
        .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}

// Accepts a date string (first 10 chars kept) or a [year, month, day] array; falls back to today
private fun asRemoteDateString(value: Any?): String {
    // A string is only trimmed and cut to ten characters, not validated, so "1970-01-02T08:00"
    // becomes "1970-01-02". An array missing parts defaults to month 1 and day 1. An out-of-range
    // value such as month 13 makes LocalDate.of throw, which falls back to today.
    return when (value) {
        is String -> value.trim().take(10).takeIf { it.isNotBlank() } ?: LocalDate.now().toString()
        is List<*> -> runCatching {
            // Non-numeric elements are dropped, so the values after them shift into earlier slots.
            val parts = value.mapNotNull { (it as? Number)?.toInt() }
            LocalDate.of(
                parts.getOrElse(0) { 1970 },
                parts.getOrElse(1) { 1 },
                parts.getOrElse(2) { 1 }
            ).toString()
        }.getOrNull() ?: LocalDate.now().toString()
        else -> LocalDate.now().toString()
    }
}

// Accepts epoch millis, a date-time string or a [year, month, day, hour, minute, second, nano] array
private fun asEpochMillisOrDefault(value: Any?, default: Long): Long {
    // A Number is taken as epoch millis as is. An array is read as year, month, day, hour, minute,
    // second and nano in the system zone, so [1970, 1, 2] means local midnight. An invalid array
    // gives the default.
    return when (value) {
        is Number -> value.toLong()
        is String -> parseRemoteDateTime(value, default)
        is List<*> -> runCatching {
            // Dropping non-numeric elements shifts the later ones, for example an hour into the
            // day slot.
            val parts = value.mapNotNull { (it as? Number)?.toInt() }
            LocalDateTime.of(
                parts.getOrElse(0) { 1970 },
                parts.getOrElse(1) { 1 },
                parts.getOrElse(2) { 1 },
                parts.getOrElse(3) { 0 },
                parts.getOrElse(4) { 0 },
                parts.getOrElse(5) { 0 },
                parts.getOrElse(6) { 0 }
            ).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }.getOrDefault(default)
        else -> default
    }
}

// Tries instant, offset and local date-time formats in turn
private fun parseRemoteDateTime(value: String, fallback: Long): Long {
    // Replacing spaces with "T" lets "1970-01-02 08:00:00" parse as a LocalDateTime in the system
    // zone. Instant.parse accepts a value ending in "Z", and OffsetDateTime accepts an explicit
    // offset. Anything else returns the fallback.
    val normalized = value.trim().replace(" ", "T")
    return runCatching { Instant.parse(normalized).toEpochMilli() }
        .recoverCatching { OffsetDateTime.parse(normalized).toInstant().toEpochMilli() }
        .recoverCatching { LocalDateTime.parse(normalized).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        .getOrDefault(fallback)
}
