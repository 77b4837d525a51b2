/*
 * Lists the events the home vault screen can emit for the UI to act on: navigating to vault items,
 * listings, settings and add screens, showing a snackbar, or opening a share sheet. Because the
 * class is sealed, a `when` expression over these events must cover every subclass.
 */
package com.quaremex.mood.ui.screens.home

import snackbar.SnackbarEvent
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import vault.ItemType

sealed class HomeVaultEvent {

    data class NavigateToVaultItem(
        val itemId: String,
        val type: ItemType
    ): HomeVaultEvent()

    data class NavigateToEditVaultItem(
        val itemId: String,
        val type: ItemType
    ): HomeVaultEvent()


    data class NavigateToItemListing(
        val itemListingType: Any
    ): HomeVaultEvent()

    /**
     * Overrides `data` from SnackbarEvent, so code that handles any SnackbarEvent can display this
     * one.
     */
    data class ShowSnackbar(
        override val data: MoodSnackbarData
    ) : HomeVaultEvent(), SnackbarEvent {
        /**
         * Builds MoodSnackbarData from the four values passed positionally in this order; with the
         * defaults, only the message is needed and `isError` is false.
         */
        constructor(
            message: String,
            secondaryLabel: String? = null,
            actionLabel: String? = null,
            isError: Boolean = false
        ) : this(
            data = MoodSnackbarData(
                message,
                secondaryLabel,
                actionLabel,
                isError
            )
        )
    }

    data object NavigateToVaultSearchScreen: HomeVaultEvent()

    data class NavigateToAddItemScreen(val type: ItemType): HomeVaultEvent()

    data object NavigateToAddFolder : HomeVaultEvent()

    data object NavigateToAutofillSettings : HomeVaultEvent()

    data object NavigateToAbout : HomeVaultEvent()

    data class ShowShareSheet(val content: String) : HomeVaultEvent()
}
