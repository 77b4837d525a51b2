/*
 * Holds one record with session, topic, role and content; every field is nullable, and id and
 * createdAt are untyped.
 */
package com.quaremex.mood.ui.screens.home.chat.repository

data class RemoteChatRecord(
    val id: Any?,
    val sessionId: String?,
    val topic: String?,
    val role: String?,
    val content: String?,
    val createdAt: Any?
)
