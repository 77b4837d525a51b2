/*
 * Defines the closed set of settings-screen actions: toggles for dark mode and biometrics, click,
 * select and dismiss cases for the voice and color scheme choices, an about entry and a refresh,
 * plus a nested Internal branch carrying loaded data and check results. Because both levels are
 * sealed, a `when` over SettingsAction can be exhaustive.
 */
package com.quaremex.mood.ui.screens.home.settings

import config.AppConfig
import app.tts.TtsVoiceOption
import com.quaremex.mood.ui.theme.color.ColorSchemeType

sealed class SettingsAction {
    sealed class Internal : SettingsAction() {
        /**
         * Carries every displayed value in one snapshot, including streak and record counts and
         * the app config.
         */
        data class SettingsLoaded(
            val isDarkMode: Boolean,
            val colorScheme: ColorSchemeType,
            val ttsVoice: TtsVoiceOption,
            val trashCanName: String,
            val streakDays: Int,
            val totalRecordCount: Int,
            val biometricEnabled: Boolean,
            val biometricAvailable: Boolean,
            val appConfig: AppConfig
        ) : Internal()
        /**
         * Pairs device support with the enable state that was requested for the same check.
         */
        data class BiometricCheckResult(
            val isSupported: Boolean,
            val enableRequested: Boolean
        ) : Internal()
    }

    data class DarkModeToggle(val enabled: Boolean) : SettingsAction()
    data class BiometricToggle(val enabled: Boolean) : SettingsAction()
    data object TtsVoiceClick : SettingsAction()
    data class TtsVoiceSelect(val voice: TtsVoiceOption) : SettingsAction()
    data object DismissTtsVoiceDialog : SettingsAction()
    data object ColorSchemeClick : SettingsAction()
    data class ColorSchemeSelect(val colorScheme: ColorSchemeType) : SettingsAction()
    data object DismissColorSchemeDialog : SettingsAction()
    data object AboutUsClick : SettingsAction()
    data object Refresh : SettingsAction()
}
