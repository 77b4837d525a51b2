/*
 * Gives composables a stable click lambda that still forwards to the callback from the latest
 * recomposition.
 */
package com.quaremex.mood.utils.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * A click callback that keeps one identity across recompositions (so a button need not recompose
 * for a new lambda) and always calls the latest [onClick].
 */
@Composable
fun rememberOnClick(onClick: () -> Unit): () -> Unit {
    val currentOnClick by rememberUpdatedState(onClick)
    // The lambda is created once with no keys. It reads currentOnClick only when invoked, so a
    // click after a recomposition reaches the new callback.
    return remember { { currentOnClick() } }
}
