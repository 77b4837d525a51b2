/*
 * Shows snackbars for a MoodSnackbarHostState by wrapping Material3's SnackbarHost, which queues
 * them and decides when each appears. Each one is drawn as a MoodSnackbar built from the state's
 * own currentSnackbarData. The Material message text serves as the id that links the two, and
 * dismiss and action events go back to the Material data so the host's queue can move on.
 */
package com.quaremex.mood.components.snackbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState

@Composable
fun MoodSnackbarHost(
    moodHostState: MoodSnackbarHostState,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.displayCutout
        .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
        .union(WindowInsets.navigationBars),
) {
    SnackbarHost(
        hostState = moodHostState.snackbarHostState,
        modifier = modifier
            .windowInsetsPadding(windowInsets)
            .consumeWindowInsets(windowInsets),
    ) { newSnackbarData ->
        val id = newSnackbarData.visuals.message
        val currentSnackbarData = moodHostState.currentSnackbarData
        // Only show the snackbar whose key matches the one currently shown by the host.
        if (currentSnackbarData?.key == id) {
            // The non-null assertion holds here. A null currentSnackbarData yields a null key, and
            // a null key never equals the non-null message string.
            MoodSnackbar(
                moodSnackbarData = currentSnackbarData!!,
                onDismiss = newSnackbarData::dismiss,
                onAction = newSnackbarData::performAction,
            )
        }
    }
}
