/*
 * Lays out the settings screen as a fixed header above a scrolling list of summary, status,
 * function-list and footer items. The State object is passed down unread, and each list item reads
 * its value itself. Taps in the function list become SettingsAction values sent through the view
 * model. Mood-tag clicks and snackbar requests skip the view model and go straight to the caller's
 * callbacks.
 */
package com.quaremex.mood.ui.screens.home.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingsScreenContent(
    stateDelegate: State<SettingsState>,
    onShowSnackbar: (String) -> Unit,
    onMoodTagClick: () -> Unit,
    viewModel: SettingsViewModel
){
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        SettingsHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 28.dp,
                    end = 16.dp,
                    bottom = 14.dp
                )
        )
        // Weight 1f gives the list all the height left under the header, so the list scrolls while
        // the header stays put. The content padding has no top value, so the first item sits
        // directly under the header's 14dp bottom padding.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = 18.dp
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            settingsLazyList(
                stateDelegate = stateDelegate,
                onShowSnackbar = onShowSnackbar,
                onMoodTagClick = onMoodTagClick,
                viewModel = viewModel
            )
        }
    }
}

private fun LazyListScope.settingsLazyList(
    stateDelegate: State<SettingsState>,
    onShowSnackbar: (String) -> Unit,
    onMoodTagClick: () -> Unit,
    viewModel: SettingsViewModel
){
    // Four items in fixed order, declared without keys or content types.
    item {
        SettingsSummary(state = stateDelegate.value)
    }
    item {
        SettingsStatus(state = stateDelegate.value)
    }
    item {
        // The value is read inside the item content, so the read happens when this item composes
        // rather than when the list is built.
        val state = stateDelegate.value
        // Toggle callbacks forward the new Boolean inside their action, while click callbacks send
        // actions that carry no argument.
        FunctionList(
            isDarkMode = state.isDarkMode,
            currentColorSchemeName = state.currentColorScheme.displayName,
            currentTtsVoiceName = state.currentTtsVoice.displayName,
            biometricEnabled = state.biometricEnabled,
            onShowSnackbar = onShowSnackbar,
            onBiometricToggle = { viewModel.trySendAction(SettingsAction.BiometricToggle(it)) },
            onAboutClick = { viewModel.trySendAction(SettingsAction.AboutUsClick)},
            onTtsVoiceClick = { viewModel.trySendAction(SettingsAction.TtsVoiceClick)},
            onDarkModeToggle = { viewModel.trySendAction(SettingsAction.DarkModeToggle(it)) },
            onMoodTagClick = onMoodTagClick,
            onColorSchemeClick = { viewModel.trySendAction(SettingsAction.ColorSchemeClick) }
        )
    }
    item {
        SettingsFooter()
    }
}
