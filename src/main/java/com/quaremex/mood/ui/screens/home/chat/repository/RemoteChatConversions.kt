/*
 * Converts loosely typed remote chat fields into app values without throwing: timestamps and ids
 * arrive as Any? and are matched by runtime type, records map one to one onto ChatMessage, and
 * free text is cut down to a short session title.
 */
package com.quaremex.mood.ui.screens.home.chat.repository

import com.quaremex.mood.ui.screens.home.chat.ChatMessage
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.UUID

/**
 * Numbers are taken as epoch millis and lists as local date-time parts; anything unparseable falls
 * back to now, so this never throws.
 */
internal fun Any?.asEpochMillisOrNow(): Long {
    // toLong truncates, so a fractional number loses its fraction.
    return when (this) {
        is Number -> toLong()
        is String -> parseRemoteDateTime(this)
        is List<*> -> runCatching {
            // Non-numeric entries are dropped, so later parts shift left; missing parts default to
            // midnight of day one.
            val parts = filterIsInstance<Number>().map { it.toInt() }
            // The seventh part is nanoseconds. A list of only three numbers gives midnight of that
            // day in the device zone; an out-of-range part such as month 13 makes of throw, and
            // the catch returns now.
            LocalDateTime.of(
                parts.getOrElse(0) { 1970 },
                parts.getOrElse(1) { 1 },
                parts.getOrElse(2) { 1 },
                parts.getOrElse(3) { 0 },
                parts.getOrElse(4) { 0 },
                parts.getOrElse(5) { 0 },
                parts.getOrElse(6) { 0 }
            ).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }.getOrElse { System.currentTimeMillis() }

        else -> System.currentTimeMillis()
    }
}

/**
 * Parsers are tried from strictest to loosest: Instant for UTC text, OffsetDateTime for an
 * explicit offset, then LocalDateTime for zone-less text; each failure falls through to the next.
 */
private fun parseRemoteDateTime(value: String): Long {
    // A space separator becomes "T" so ISO parsers accept it; zone-less text uses the device zone.
    val text = value.trim().replace(" ", "T")
    return runCatching { Instant.parse(text).toEpochMilli() }
        .getOrElse {
            runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }
                .getOrElse {
                    runCatching { LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
                        .getOrElse { System.currentTimeMillis() }
                }
        }
}

/**
 * Blank or missing ids get a fresh random UUID on each call.
 */
internal fun Any?.asRemoteId(): String {
    // Numbers go through toLong, so 12.9 becomes "12"; a non-blank string is kept exactly as it
    // came, surrounding spaces included.
    return when (this) {
        is Number -> toLong().toString()
        is String -> ifBlank { UUID.randomUUID().toString() }
        else -> UUID.randomUUID().toString()
    }
}

/**
 * One message per record, in order; role must equal "user" exactly, so "User" or null counts as
 * not from the user, and a null content becomes empty text.
 */
internal fun List<RemoteChatRecord>.toChatMessages(): List<ChatMessage> {
    return map { item ->
        ChatMessage(
            id = item.id.asRemoteId(),
            content = item.content.orEmpty(),
            isUser = item.role == "user",
            isStreaming = false,
            timestamp = item.createdAt.asEpochMillisOrNow()
        )
    }
}

/**
 * Trimming comes first, so surrounding spaces neither count toward the ten characters nor show; a
 * title of exactly ten characters gets no suffix.
 */
internal fun String.toSessionTitle(): String {
    val text = trim()
    // Twelve characters become ten plus "...", thirteen in all.
    return text.take(10) + if (text.length > 10) "..." else ""
}
