/*
 * Defines the events the home chat screen emits: commands to open or close the drawer, and
 * snackbar requests that also act as a `SnackbarEvent` through its `data` property.
 */
package com.quaremex.mood.ui.screens.home.chat

import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import snackbar.SnackbarEvent

sealed class HomeChatEvent {
    data object OpenDrawer : HomeChatEvent()
    data object CloseDrawer : HomeChatEvent()
    data class ShowSnackbar(override val data: MoodSnackbarData) : HomeChatEvent(), SnackbarEvent {
        /**
         * Builds `MoodSnackbarData` from plain arguments, passing `secondaryActionLabel` on as
         * `messageHeader` and `showDismiss` as `withDismissAction`.
         */
        constructor(
            message: String,
            actionLabel: String? = null,
            secondaryActionLabel: String? = null,
            showDismiss: Boolean = false
        ) : this(
            data = MoodSnackbarData(
                message = message,
                actionLabel = actionLabel,
                messageHeader = secondaryActionLabel,
                withDismissAction = showDismiss
            )
        )
    }
}
