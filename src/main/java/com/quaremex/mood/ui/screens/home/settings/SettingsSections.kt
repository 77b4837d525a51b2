/*
 * Thin wrappers that pick fields out of SettingsState and hand them to the profile, privacy and
 * help cards, so the screen passes only the state and the field mapping lives here.
 */
package com.quaremex.mood.ui.screens.home.settings

import androidx.compose.runtime.Composable

/**
 * The sections SettingsScreenContent lists around the function rows: the profile card (name,
 * streak and record count), the privacy status card and the help card at the end.
 */
@Composable
fun SettingsSummary(state: SettingsState) {
    ProfileCard(
        name = state.trashCanName,
        streakDays = state.streakDays,
        totalRecordCount = state.totalRecordCount,
    )
}

@Composable
fun SettingsStatus(state: SettingsState) {
    PrivacyCard(isEnabled = state.biometricEnabled, daysLeft = state.streakDays)
}

@Composable
fun SettingsFooter() {
    HelpCard()
}
