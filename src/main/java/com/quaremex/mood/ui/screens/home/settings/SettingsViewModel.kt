/*
 * Backs the settings screen by turning user actions into state changes, stored preferences and
 * one-shot events for the UI. Loading runs in a coroutine that reads preferences, the account,
 * record counts and app config. It then sends the result back through handleAction as an internal
 * action, so loaded data is written to state in one place. Turning biometrics on or off is a round
 * trip with the UI: a toggle asks the UI to check device support, and the UI answers with a check
 * result. Enabling only finishes in onBiometricSetupSuccess, once the UI's prompt hands back a
 * cipher.
 */
package com.quaremex.mood.ui.screens.home.settings

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.quaremex.mood.ui.theme.AppTheme
import com.quaremex.mood.ui.theme.color.ColorSchemeType
import config.AppConfig
import config.AppConfigRepository
import mood.vault.dao.ChatDao
import mood.vault.dao.DiaryDao
import java.security.KeyStore
import java.time.LocalDate
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import crypto.kdf.PrefsStore
import app.auth.PrivacyManager
import app.vault.profile.BiometricProtectedMek
import app.vault.profile.Passport
import app.tts.TtsVoices

/**
 * Account and DAO calls run on Dispatchers.IO, while state updates and events are issued from
 * coroutines in viewModelScope.
 */
class SettingsViewModel(
    private val privacyManager: PrivacyManager,
    private val diaryDao: DiaryDao,
    private val chatDao: ChatDao,
    private val appConfigRepository: AppConfigRepository,
) : BaseViewModel<SettingsState, SettingsAction, SettingsEvent>(SettingsState()) {

    init {
        // Loading starts as soon as the view model is created, so the screen fills without waiting
        // for a Refresh action.
        loadSettings()
    }

    @Suppress("CyclomaticComplexMethod")
    override fun handleAction(action: SettingsAction) {
        // Each action maps to one handler. Refresh reruns the same load as init, and the Internal
        // actions carry the results of earlier steps back into this dispatcher.
        when (action) {
            is SettingsAction.DarkModeToggle -> handleDarkModeToggle(action)
            is SettingsAction.ColorSchemeClick -> handleColorSchemeClick()
            is SettingsAction.ColorSchemeSelect -> handleColorSchemeSelect(action)
            is SettingsAction.DismissColorSchemeDialog -> handleDismissColorSchemeDialog()
            is SettingsAction.TtsVoiceClick -> handleTtsVoiceClick()
            is SettingsAction.TtsVoiceSelect -> handleTtsVoiceSelect(action)
            is SettingsAction.DismissTtsVoiceDialog -> handleDismissTtsVoiceDialog()
            SettingsAction.AboutUsClick -> handleAboutUsClick()
            is SettingsAction.BiometricToggle -> handleBiometricToggle(action)
            SettingsAction.Refresh -> loadSettings()
            is SettingsAction.Internal.BiometricCheckResult -> handleBiometricCheckResult(action)
            is SettingsAction.Internal.SettingsLoaded -> handleSettingsLoaded(action)
        }
    }

    private fun handleBiometricCheckResult(action: SettingsAction.Internal.BiometricCheckResult) {
        // An unsupported device stops both enabling and disabling here, so the stored passport is
        // left unchanged.
        if (!action.isSupported) {
            sendEvent(SettingsEvent.ShowBiometricNotSupported)
            return
        }
        // enableRequested echoes the value from the original toggle, which went out in
        // CheckBiometricSupport and comes back in this result.
        if (action.enableRequested) {
            handleEnableBiometric()
        } else {
            handleDisableBiometric()
        }
    }

    private fun handleBiometricToggle(action: SettingsAction.BiometricToggle) {
        // biometricAvailable is true only when the last load found an account with a passport, so
        // a toggle before any load completes is reported as a missing profile.
        if (!state.biometricAvailable) {
            sendEvent(SettingsEvent.ShowError("Profile not available"))
            return
        }
        sendEvent(SettingsEvent.CheckBiometricSupport(enableRequested = action.enabled))
    }

    private fun handleColorSchemeClick() {
        mutableStateFlow.update {
            it.copy(showColorSchemeDialog = true)
        }
    }

    /**
     * The dialog closes in the same state update that records the choice. The name is then stored
     * under the key loadSettings reads, and an event lets the UI apply the scheme.
     */
    private fun handleColorSchemeSelect(action: SettingsAction.ColorSchemeSelect) {
        mutableStateFlow.update {
            it.copy(currentColorScheme = action.colorScheme, showColorSchemeDialog = false)
        }
        PrefsStore.putString("color_scheme", action.colorScheme.name)
        sendEvent(SettingsEvent.ColorSchemeChanged(action.colorScheme))
    }

    private fun handleDarkModeToggle(action: SettingsAction.DarkModeToggle) {
        mutableStateFlow.update {
            it.copy(isDarkMode = action.enabled)
        }
        PrefsStore.putBoolean("dark_mode_enabled", action.enabled)
        // The event carries both the flag and the theme's osValue, with true mapped to DARK and
        // false to LIGHT.
        val theme = if (action.enabled) AppTheme.DARK else AppTheme.LIGHT
        sendEvent(SettingsEvent.DarkModeChanged(action.enabled, theme.osValue))
    }

    /**
     * Enabling does not touch the passport yet. It only checks preconditions and asks the UI for a
     * prompt, and the outcome arrives later through onBiometricSetupSuccess or
     * onBiometricSetupFailed.
     */
    private fun handleEnableBiometric() {
        viewModelScope.launch {
            try {
                val profile = withContext(Dispatchers.IO) {
                    privacyManager.loadAccount()
                }
                val passport = profile?.passport
                // A missing account and an account without a passport share one error message.
                if (profile == null || passport == null) {
                    sendEvent(SettingsEvent.ShowError("Profile not available"))
                    return@launch
                }
                // The master key can only be wrapped while the vault is unlocked
                if (!privacyManager.isSessionValid()) {
                    sendEvent(SettingsEvent.ShowError("Vault is not unlocked"))
                    return@launch
                }
                // This alias format must match the one rebuilt in onBiometricSetupSuccess, because
                // the saved passport records that rebuilt value; for example, passport id 7 gives
                // mood_bio_7.
                val keyAlias = "mood_bio_${passport.id}"
                sendEvent(SettingsEvent.ShowBiometricPromptForSetup(passport, keyAlias))
            } catch (e: Exception) {
                sendEvent(SettingsEvent.ShowError(e.message ?: "Failed to enable biometric"))
            }
        }
    }

    /**
     * Disabling deletes the keystore key first, then clears the biometric fields on the passport,
     * then updates state. An exception at any step skips the remaining steps and shows its
     * message.
     */
    private fun handleDisableBiometric() {
        viewModelScope.launch {
            try {
                val profile = withContext(Dispatchers.IO) {
                    privacyManager.loadAccount()
                }
                val passport = profile?.passport
                if (profile == null || passport == null) {
                    sendEvent(SettingsEvent.ShowError("Profile not available"))
                    return@launch
                }
                // With no stored alias the keystore is not opened, and an alias already missing
                // from the keystore is not treated as an error.
                passport.biometricKeyAlias?.let { alias ->
                    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                    if (keyStore.containsAlias(alias)) {
                        keyStore.deleteEntry(alias)
                    }
                }
                // The flag, alias and encrypted master key are cleared together, so no wrapped key
                // is left pointing at a deleted keystore entry.
                val updatedPassport = passport.copy(
                    biometricEnabled = false,
                    biometricKeyAlias = null,
                    biometricMek = null,
                    updatedAtMs = System.currentTimeMillis(),
                )
                withContext(Dispatchers.IO) {
                    privacyManager.updatePassport { updatedPassport }
                }
                mutableStateFlow.update {
                    it.copy(biometricEnabled = false)
                }
                sendEvent(SettingsEvent.BiometricChanged(false, "Biometric unlocking disabled"))
            } catch (e: Exception) {
                sendEvent(SettingsEvent.ShowError(e.message ?: "Failed to disable biometric"))
            }
        }
    }

    private fun handleDismissColorSchemeDialog() {
        mutableStateFlow.update {
            it.copy(showColorSchemeDialog = false)
        }
    }

    private fun handleDismissTtsVoiceDialog() {
        mutableStateFlow.update {
            it.copy(showTtsVoiceDialog = false)
        }
    }

    private fun handleAboutUsClick() {
        // A blank configured URL falls back to a fixed address.
        sendEvent(SettingsEvent.OpenUrl(state.appConfig.aboutUrl().ifBlank { "https://www.about.example" }))
    }

    private fun handleTtsVoiceClick() {
        mutableStateFlow.update {
            it.copy(showTtsVoiceDialog = true)
        }
    }

    private fun handleTtsVoiceSelect(action: SettingsAction.TtsVoiceSelect) {
        mutableStateFlow.update {
            it.copy(currentTtsVoice = action.voice, showTtsVoiceDialog = false)
        }
        // The voice is stored by id, which TtsVoices.fromId turns back into a voice on the next
        // load.
        PrefsStore.putString("tts_voice", action.voice.id)
        sendEvent(SettingsEvent.TtsVoiceChanged(action.voice))
    }

    /**
     * Any exception before the final sendAction shows an error and leaves state as it was,
     * including isLoading. Missing preferences fall back to light mode, TEAL and a fixed voice id.
     */
    private fun loadSettings() {
        viewModelScope.launch {
            try {
                val isDarkMode = PrefsStore.getBoolean(
                    "dark_mode_enabled",
                    def = false
                )
                val colorScheme = ColorSchemeType.fromName(
                    PrefsStore.getString("color_scheme", "TEAL")
                )
                val ttsVoice = TtsVoices.fromId(
                    PrefsStore.getString("tts_voice", "female_jiaomei")
                )
                val profile = withContext(Dispatchers.IO) {
                    privacyManager.loadAccount()
                }
                val passport = profile?.passport
                // Enabled needs an explicit true from the passport; a null passport counts as
                // neither enabled nor available.
                val biometricEnabled = passport?.biometricEnabled == true
                val biometricAvailable = passport != null
                // A blank or missing account name falls back to a fixed default name.
                val trashCanName = profile?.name?.takeIf { it.isNotBlank() } ?: "情绪垃圾桶"
                val diaryCount = withContext(Dispatchers.IO) {
                    diaryDao.countDiaries()
                }
                val chatCount = withContext(Dispatchers.IO) {
                    chatDao.countMessages()
                }
                // Date strings that LocalDate.parse rejects are dropped instead of failing the
                // load. The set also collapses several entries on the same day into one date.
                val recordDates = withContext(Dispatchers.IO) {
                    diaryDao.diaryDates()
                }.mapNotNull { dateText ->
                    runCatching { LocalDate.parse(dateText) }.getOrNull()
                }.toSet()
                val streakDays = calculateCurrentStreak(recordDates)
                // A failing config load yields AppConfig.DEFAULT instead of aborting the whole
                // load, unlike the other reads in this block.
                val appConfig = withContext(Dispatchers.IO) {
                    runCatching { appConfigRepository.load() }.getOrDefault(AppConfig.DEFAULT)
                }

                // Results go through handleAction rather than a direct update, so
                // handleSettingsLoaded stays the single place that applies loaded data.
                sendAction(SettingsAction.Internal.SettingsLoaded(
                    isDarkMode = isDarkMode,
                    colorScheme = colorScheme,
                    ttsVoice = ttsVoice,
                    trashCanName = trashCanName,
                    streakDays = streakDays,
                    totalRecordCount = diaryCount + chatCount,
                    biometricEnabled = biometricEnabled,
                    biometricAvailable = biometricAvailable,
                    appConfig = appConfig
                ))
            } catch (e: Exception) {
                sendEvent(SettingsEvent.ShowError(e.message ?: "Failed to load settings"))
            }
        }
    }

    private fun handleSettingsLoaded(action: SettingsAction.Internal.SettingsLoaded) {
        // All loaded fields are replaced at once and isLoading is cleared, while the dialog flags
        // keep their current values.
        mutableStateFlow.update {
            it.copy(
                isDarkMode = action.isDarkMode,
                currentColorScheme = action.colorScheme,
                currentTtsVoice = action.ttsVoice,
                trashCanName = action.trashCanName,
                streakDays = action.streakDays,
                totalRecordCount = action.totalRecordCount,
                biometricEnabled = action.biometricEnabled,
                biometricAvailable = action.biometricAvailable,
                appConfig = action.appConfig,
                isLoading = false
            )
        }
    }

    /**
     * Counts consecutive days with a record, walking back from today. For example, records today,
     * yesterday and three days ago give 2. With no record today the result is 0, even if yesterday
     * has one.
     */
    private fun calculateCurrentStreak(dates: Set<LocalDate>): Int {
        // An empty set returns 0 without reading the clock.
        if (dates.isEmpty()) return 0
        var streak = 0
        var cursor = LocalDate.now()
        while (dates.contains(cursor)) {
            streak += 1
            cursor = cursor.minusDays(1)
        }
        return streak
    }

    /**
     * Encrypts the in-memory master key with the cipher the prompt released, then saves the
     * ciphertext, its IV and the alias on the passport.
     */
    fun onBiometricSetupSuccess(cipher: Cipher, passport: Passport) {
        viewModelScope.launch {
            try {
                // The master key is read only while the session is valid, so a session that lapses
                // between the prompt and this call ends with an error.
                val mek = if (privacyManager.isSessionValid()) privacyManager.keyManager.mek else null
                if (mek == null) {
                    sendEvent(SettingsEvent.ShowError("MEK not available"))
                    return@launch
                }
                val encryptedMek = cipher.doFinal(mek)
                // The IV is saved next to the ciphertext, because decrypting it later needs the
                // same IV.
                val iv = cipher.iv
                val keyAlias = "mood_bio_${passport.id}"
                // The flag, alias and encrypted key are written in one copy and one update,
                // mirroring how disabling clears them together.
                val updatedPassport = passport.copy(
                    biometricEnabled = true,
                    biometricKeyAlias = keyAlias,
                    biometricMek = BiometricProtectedMek(encryptedMek, iv),
                    updatedAtMs = System.currentTimeMillis(),
                )
                withContext(Dispatchers.IO) {
                    privacyManager.updatePassport { updatedPassport }
                }
                mutableStateFlow.update {
                    it.copy(biometricEnabled = true)
                }
                sendEvent(SettingsEvent.BiometricChanged(true, "Biometric unlocking enabled"))
            } catch (e: Exception) {
                sendEvent(SettingsEvent.ShowError(e.message ?: "Failed to save biometric data"))
            }
        }
    }

    /**
     * Only supplies a default text for a null message; state and passport stay unchanged.
     */
    fun onBiometricSetupFailed(message: String?) {
        sendEvent(SettingsEvent.ShowError(message ?: "Biometric setup failed"))
    }
}
