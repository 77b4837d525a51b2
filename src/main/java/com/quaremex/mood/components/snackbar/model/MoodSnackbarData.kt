/*
 * Carries the texts and flags of one Mood snackbar; MoodSnackbarHostState queues it by key.
 */
package com.quaremex.mood.components.snackbar.model

import java.util.UUID

/**
 * What a MoodSnackbar shows: the [message], an optional [messageHeader] above it, an optional
 * [actionLabel] button, and a close button when [withDismissAction] is set (otherwise a tap on the
 * snackbar dismisses it). [key] tells one snackbar from another, even with equal texts.
 */
data class MoodSnackbarData(
    val message: String,
    val messageHeader: String? = null,
    val actionLabel: String? = null,
    val withDismissAction: Boolean = false,
) {
    /**
     * Because it is declared outside the constructor, equals ignores it and copy() draws a fresh
     * one.
     */
    val key: String = UUID.randomUUID().toString()
}
