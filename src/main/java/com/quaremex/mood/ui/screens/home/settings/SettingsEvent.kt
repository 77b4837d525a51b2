/*
 * Defines a closed set of settings-screen events, each variant carrying the data needed to act on
 * it, so a when over them can be exhaustive.
 */
package com.quaremex.mood.ui.screens.home.settings

import com.quaremex.mood.ui.theme.color.ColorSchemeType
import app.tts.TtsVoiceOption
import app.vault.profile.Passport

sealed class SettingsEvent {
    data class CheckBiometricSupport(val enableRequested: Boolean) : SettingsEvent()
    /**
     * Carries the passport and alias together for the biometric setup prompt.
     */
    data class ShowBiometricPromptForSetup(val passport: Passport, val alias: String) : SettingsEvent()
    data class ShowError(val message: String) : SettingsEvent()
    data class BiometricChanged(val enabled: Boolean, val message: String) : SettingsEvent()
    /**
     * Has no data, so it is a single shared object rather than a data class.
     */
    data object ShowBiometricNotSupported : SettingsEvent()
    data class ColorSchemeChanged(val colorScheme: ColorSchemeType) : SettingsEvent()
    data class OpenUrl(val url: String) : SettingsEvent()
    data class DarkModeChanged(val enabled: Boolean, val osTheme: Int) : SettingsEvent()
    data class TtsVoiceChanged(val voice: TtsVoiceOption) : SettingsEvent()
}
