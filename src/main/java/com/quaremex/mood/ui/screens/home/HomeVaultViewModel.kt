/*
 * View model for a vault home screen that turns UI actions into state changes or one-off events.
 * handleAction routes each action to a handler, and handlers either publish a copy of the state
 * with one field changed or send a navigation or snackbar event through sendEvent. loadVaultData
 * runs on viewModelScope: it loads the local profile on the IO dispatcher, falls back to a stored
 * user id, then sets the view state, and any exception becomes an Error view state. Loading starts
 * from init, pull-to-refresh, the try-again action and lifecycle resume.
 */
package com.quaremex.mood.ui.screens.home

import G7.OverflowItems
import S3.SortFilter
import S3.SortOrder
import base.BaseViewModel
import app.core2.ResourceStrings
import androidx.lifecycle.viewModelScope
import i7.FilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.PrivacyManager
import index.VaultItemIndex as VaultRepository
import meta.VaultItemMetaDao as MetaDao

/**
 * The state starts as Loading, sorted by favourites and filtered to all vaults, with no dialog and
 * no snackbar, until the first load writes a view state.
 */
class HomeVaultViewModel(
    private val privacyManager: PrivacyManager,
    private val repository: VaultRepository,
    private val metaDao: MetaDao
) : BaseViewModel<HomeVaultState, HomeVaultAction, HomeVaultEvent>(
    initialState = HomeVaultState(
        title = ResourceStrings.getString(2131952155),
        sortFilter = SortFilter(SortOrder.FAVORITES, FilterType.ALL_VAULTS),
        viewState = HomeVaultState.ViewState.Loading,
        dialogState = null,
        isRefreshing = false,
        isIconLoadingDisabled = false,
        flightRecorderSnackbarData = null
    )
) {

    init {
        // The first load starts as soon as the view model is built, so the screen leaves Loading
        // without needing any action.
        loadVaultData()
    }

    override fun handleAction(action: HomeVaultAction) {
        // Actions marked Internal go to a second dispatcher, which keeps them apart from the
        // direct user actions.
        when (action) {
            is HomeVaultAction.AddItemClick -> handleAddItemClick(action)
            is HomeVaultAction.SearchIconClick -> handleSearchIconClick()
            is HomeVaultAction.RefreshPull -> handleRefreshPull()
            is HomeVaultAction.SyncClick -> handleSyncClick()
            is HomeVaultAction.LockClick -> handleLockClick()
            is HomeVaultAction.VaultFilterTypeSelect -> handleVaultFilterTypeSelect(action)
            is HomeVaultAction.VaultItemClick -> handleVaultItemClick(action)
            is HomeVaultAction.FolderClick -> handleFolderClick(action)
            is HomeVaultAction.CollectionClick -> handleCollectionClick(action)
            is HomeVaultAction.PasswordGroupClick -> handlePasswordGroupClick()
            is HomeVaultAction.ContactGroupClick -> handleContactGroupClick()
            is HomeVaultAction.SecureNoteGroupClick -> handleSecureNoteGroupClick()
            is HomeVaultAction.TryAgainClick -> handleTryAgainClick()
            is HomeVaultAction.DialogDismiss -> handleDialogDismiss()
            is HomeVaultAction.LifecycleResumed -> handleLifecycleResumed()
            is HomeVaultAction.SelectAddItemType -> handleSelectAddItemType()
            is HomeVaultAction.FlightRecorderGoToSettingsClick -> handleFlightRecorderGoToSettingsClick()
            is HomeVaultAction.DismissFlightRecorderSnackbar -> handleDismissFlightRecorderSnackbar()
            is HomeVaultAction.Internal -> handleInternalAction(action)
        }
    }

    private fun handleAddItemClick(action: HomeVaultAction.AddItemClick) {
        // Any open dialog, such as the type picker from handleSelectAddItemType, is closed before
        // the navigation event is sent.
        mutableStateFlow.value = state.copy(dialogState = null)
        sendEvent(HomeVaultEvent.NavigateToAddItemScreen(action.type))
    }

    private fun handleSearchIconClick() {
        sendEvent(HomeVaultEvent.NavigateToVaultSearchScreen)
    }

    private fun handleRefreshPull() {
        // Set refreshing state
        mutableStateFlow.value = state.copy(isRefreshing = true)
        
        // Refresh vault items
        loadVaultData()
        
        // Reset refreshing state
        mutableStateFlow.value = state.copy(isRefreshing = false)
    }

    private fun handleSyncClick() {
        // Only the dialog state changes here, and it stays Syncing until a DialogDismiss action
        // clears it.
        mutableStateFlow.value = state.copy(dialogState = HomeVaultState.DialogState.Syncing)
    }

    private fun handleLockClick() {
    }

    private fun handleVaultFilterTypeSelect(action: HomeVaultAction.VaultFilterTypeSelect) {
    }

    private fun handleVaultItemClick(action: HomeVaultAction.VaultItemClick) {
        action.vaultItem.type
    }

    private fun handleFolderClick(action: HomeVaultAction.FolderClick) {
    }

    private fun handleCollectionClick(action: HomeVaultAction.CollectionClick) {
    }

    private fun handlePasswordGroupClick() {
    }

    private fun handleContactGroupClick() {
    }

    private fun handleSecureNoteGroupClick() {
    }

    private fun handleTryAgainClick() {
        // Retrying goes through the same load path as init, so a failed load can end in Error
        // again.
        loadVaultData()
    }

    private fun handleDialogDismiss() {
        mutableStateFlow.value = state.copy(dialogState = null)
    }

    private fun handleLifecycleResumed() {
        // Refresh data when screen resumes
        loadVaultData()
    }

    private fun handleSelectAddItemType() {
        // The picker offers the OverflowItems entries, and a later AddItemClick or DialogDismiss
        // sets dialogState back to null.
        mutableStateFlow.value = state.copy(dialogState = HomeVaultState.DialogState.SelectVaultAddItemType(OverflowItems))
    }

    private fun handleFlightRecorderGoToSettingsClick() {
        // The flight recorder settings click sends NavigateToAbout.
        sendEvent(HomeVaultEvent.NavigateToAbout)
    }

    private fun handleDismissFlightRecorderSnackbar() {
        mutableStateFlow.value = state.copy(flightRecorderSnackbarData = null)
    }

    private fun handleInternalAction(internalAction: HomeVaultAction.Internal) {
        when (internalAction) {
            is HomeVaultAction.Internal.SnackbarDataReceive -> {
                // Snackbar data is passed on as a one-off event rather than kept in state, unlike
                // flightRecorderSnackbarData.
                sendEvent(HomeVaultEvent.ShowSnackbar(data = internalAction.data))
            }
            is HomeVaultAction.Internal.DecryptionErrorReceive -> {
                // A decryption error replaces whatever dialog is open with an Error dialog that
                // carries its title, message and error, until DialogDismiss clears it.
                mutableStateFlow.value = state.copy(
                    dialogState = HomeVaultState.DialogState.Error(
                        title = internalAction.title,
                        message = internalAction.message,
                        error = internalAction.error
                    )
                )
            }
            is HomeVaultAction.Internal.IconLoadingSettingReceive -> {
                mutableStateFlow.value = state.copy(isIconLoadingDisabled = internalAction.isIconLoadingDisabled)
            }
            is HomeVaultAction.Internal.PullToRefreshEnableReceive -> {
            }
        }
    }

    private fun loadVaultData() {
        // Each call launches its own coroutine, tied to the view model's lifetime, so overlapping
        // loads can each write viewState.
        viewModelScope.launch {
            try {
                // Only the profile read moves to the IO dispatcher, and the state writes that
                // follow run back on the scope's dispatcher.
                val profile = withContext(Dispatchers.IO) {
                    privacyManager.loadLocalProfile()
                }
                // Fall back to the stored user id when no local profile is available
                val userId = profile?.userId ?: privacyManager.loadStoredUserId()

                // If neither the profile nor the stored value gives a user id, the screen shows
                // NoItems and the coroutine stops early.
                if (userId == null) {
                    mutableStateFlow.value = state.copy(viewState = HomeVaultState.ViewState.NoItems)
                    return@launch
                }

                mutableStateFlow.value = state.copy(viewState = HomeVaultState.ViewState.NoItems)
            } catch (e: Exception) {
                // An exception from either privacyManager call becomes an Error view state with
                // the exception's message, or with a fixed resource string when that message is
                // null.
                mutableStateFlow.value = state.copy(
                    viewState = HomeVaultState.ViewState.Error(e.message ?: ResourceStrings.getString(2131951656))
                )
            }
        }
    }
}
