/*
 * Holds one immutable snapshot of the home vault screen, changed by copying the data class; a null
 * dialogState means no dialog shows, and the sealed ViewState and DialogState let rendering switch
 * over every case.
 */
package com.quaremex.mood.ui.screens.home

import S3.SortFilter
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import vault.ItemType

/**
 * State of the home vault (HomeVaultViewModel): what the list shows and which dialog is open.
 */
data class HomeVaultState(
    val title: String,
    val sortFilter: SortFilter,
    val viewState: ViewState,
    val dialogState: DialogState?,
    val isRefreshing: Boolean,
    val isIconLoadingDisabled: Boolean,
    val flightRecorderSnackbarData: MoodSnackbarData?,
) {
    sealed class ViewState {
        data object Loading : ViewState()
        data object NoItems : ViewState()
        data class Error(val message: String) : ViewState()
    }

    sealed class DialogState {
        data object Syncing : DialogState()

        /** Picks the type of a new item; excludedOptions are not offered. */
        data class SelectVaultAddItemType(val excludedOptions: Set<ItemType>) : DialogState()

        /**
         * Carries the same title, message and optional Throwable as the DecryptionErrorReceive
         * action, so that payload maps onto this dialog field for field.
         */
        data class Error(val title: String, val message: String, val error: Throwable?) : DialogState()
    }
}
