/*
 * Holds one chat session as an immutable value; two sessions whose fields are all equal compare
 * equal.
 */
package com.quaremex.mood.ui.screens.home.chat

data class ChatSession(
    val id: String,
    val title: String,
    val preview: String,
    val timestamp: Long
)
