/*
 * Lists every input HomeVaultViewModel handles as one sealed hierarchy: top-level cases are screen
 * inputs such as taps, pull to refresh, lifecycle resume and dialog dismissal, while the nested
 * Internal branch keeps self-produced results apart so one is-check tells them from user input.
 * Being sealed lets a when over an action cover every case without an else branch.
 */
package com.quaremex.mood.ui.screens.home

import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import i7.FilterType
import vault.ItemType

/**
 * What the home vault screen and its own background work send to HomeVaultViewModel.
 */
sealed class HomeVaultAction {
    data class AddItemClick(val type: ItemType) : HomeVaultAction()
    data object SearchIconClick : HomeVaultAction()
    data object RefreshPull : HomeVaultAction()
    data object SyncClick : HomeVaultAction()
    data object LockClick : HomeVaultAction()
    data class VaultFilterTypeSelect(val filterType: FilterType) : HomeVaultAction()
    /**
     * VaultItem holds just an id and an ItemType, so a click hands on no other item data.
     */
    data class VaultItemClick(val vaultItem: VaultItem) : HomeVaultAction() {
        /** A listed item: its id and type. */
        data class VaultItem(val id: String, val type: ItemType)
    }
    data class FolderClick(val folderId: String) : HomeVaultAction()
    data class CollectionClick(val collectionId: String) : HomeVaultAction()
    data object PasswordGroupClick : HomeVaultAction()
    data object ContactGroupClick : HomeVaultAction()
    data object SecureNoteGroupClick : HomeVaultAction()
    data object TryAgainClick : HomeVaultAction()
    data object DialogDismiss : HomeVaultAction()
    data object LifecycleResumed : HomeVaultAction()
    data object SelectAddItemType : HomeVaultAction()
    data object FlightRecorderGoToSettingsClick : HomeVaultAction()
    data object DismissFlightRecorderSnackbar : HomeVaultAction()

    /** Results of the view model's own work, fed back as actions. */
    sealed class Internal : HomeVaultAction() {
        data class SnackbarDataReceive(val data: MoodSnackbarData) : Internal()
        /**
         * error is nullable, so a decryption failure can be reported with a title and message
         * alone.
         */
        data class DecryptionErrorReceive(
            val title: String,
            val message: String,
            val error: Throwable?,
        ) : Internal()
        data class IconLoadingSettingReceive(val isIconLoadingDisabled: Boolean) : Internal()
        data class PullToRefreshEnableReceive(val isPullToRefreshEnabled: Boolean) : Internal()
    }
}
