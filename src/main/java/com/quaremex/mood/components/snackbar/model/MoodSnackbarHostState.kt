/*
 * Bridges custom snackbar data to Material's queue. showSnackbar stores the data in a state map
 * under its key and launches Material's show call with that key as the message.
 * currentSnackbarData maps the message currently shown back to that data. A map entry lives
 * exactly as long as its show call, so a renderer reading currentSnackbarData finds the data for
 * as long as the snackbar is on screen.
 */
package com.quaremex.mood.components.snackbar.model

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows MoodSnackbarData through a Material [snackbarHostState]. The Material host only carries
 * visuals, so each snackbar is shown with its data's key as the message, and MoodSnackbarHost draws
 * the snackbar whose key matches [currentSnackbarData], the data of the one the host shows.
 */
class MoodSnackbarHostState(
    val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
) {
    /**
     * A snapshot-state map, so composables that read currentSnackbarData recompose when entries
     * are added or removed.
     */
    private val snackbarDataByKey = mutableStateMapOf<String, MoodSnackbarData>()

    /** The data of the snackbar being shown, or null. */
    val currentSnackbarData: MoodSnackbarData?
        get() = snackbarHostState.currentSnackbarData?.visuals?.message?.let { snackbarDataByKey[it] }

    /**
     * Shows [snackbarData] once the snackbars before it are gone. Snackbars with an action or a
     * close button stay until used; others go after the short duration.
     */
    fun showSnackbar(snackbarData: MoodSnackbarData) {
        // The data is stored before the coroutine starts, so it is already in the map when the
        // host begins showing the key.
        snackbarDataByKey[snackbarData.key] = snackbarData
        scope.launch {
            val duration = if (snackbarData.actionLabel != null || snackbarData.withDismissAction) {
                SnackbarDuration.Indefinite
            } else {
                SnackbarDuration.Short
            }
            // Material's showSnackbar suspends until this snackbar is dismissed, times out or is
            // cancelled, and it waits behind any snackbars queued earlier.
            try {
                snackbarHostState.showSnackbar(message = snackbarData.key, duration = duration)
            } finally {
                // The finally block removes the entry however the show call ends, including
                // cancellation of the scope, so no stale data stays in the map.
                snackbarDataByKey.remove(snackbarData.key)
            }
        }
    }
}

/**
 * A MoodSnackbarHostState kept across recompositions.
 */
@Composable
fun rememberMoodSnackbarHostState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
): MoodSnackbarHostState = remember(snackbarHostState, scope) {
    MoodSnackbarHostState(snackbarHostState, scope)
}
