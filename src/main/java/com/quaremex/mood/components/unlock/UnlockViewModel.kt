/*
 * Runs the unlock screen: it loads the signed-in account at start, takes actions through one
 * dispatcher and publishes the results as copies of a single state object plus one-off events.
 * Both unlock paths, passphrase and biometric, end by sending either UnlockSuccess or UnlockError
 * back through the dispatcher. A success can be held back by the biometric setup dialog:
 * isFirstTime and shouldNavigateAfterBiometricPrompt carry that pending navigation until the
 * dialog is dismissed or setup succeeds. The cipher helpers build keystore AES/GCM ciphers for the
 * view's biometric prompt, and saveBiometricProtectedMek stores the encrypted MEK in the passport.
 */
package com.quaremex.mood.components.unlock

import kotlinx.coroutines.Dispatchers
import app.auth.AuthSession
import app.auth.PrivacyManager
import app.vault.profile.BiometricProtectedMek
import app.vault.profile.Passport
import androidx.lifecycle.viewModelScope
import crypto.kdf.PrefsStore
import base.BaseViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * 解锁屏幕的 ViewModel
 */
class UnlockViewModel(
    val privacyManager: PrivacyManager,
) : BaseViewModel<UnlockState, UnlockAction, UnlockEvent>(UnlockState()) {

    init {
        viewModelScope.launch {
            // A null profile leaves the email and profile empty, sets isBiometricEnabled false and
            // sets isFirstTime false. The "prompt shown" flag is stored per userId, so each
            // account is prompted once.
            val profile = (privacyManager as AuthSession).loadAccount()
            // 检查是否已经显示过生物识别开启提示
            val bioPromptShown = profile?.userId?.let { userId ->
                PrefsStore.getBoolean("biometric_prompt_shown_$userId", false)
            } ?: false

            // 只有在：用户登录了、没开生物、没显示过提示时才显示对话框
            val shouldShow = profile != null &&
                profile.passport?.isBiometricEnabled == false &&
                !bioPromptShown

            // isFirstTime needs a passport whose flag is exactly false; a null passport gives null
            // == false, which is false, so no prompt is offered.
            mutableStateFlow.update {
                it.copy(
                    userEmail = profile?.email,
                    userProfile = profile,
                    isBiometricEnabled = profile?.passport?.isBiometricEnabled ?: false,
                    isFirstTime = shouldShow
                )
            }
        }
    }

    /**
     * The result actions (UnlockSuccess, UnlockError and the biometric and setup outcomes) are
     * sent here from coroutines or the view rather than being handled inline, so each state change
     * passes through this one when.
     */
    override fun handleAction(action: UnlockAction) {
        when (action) {
            is UnlockAction.PassphraseInputChange -> handlePassphraseInputChange(action)
            UnlockAction.UnlockWithPassphrase -> handleUnlockWithPassphrase()
            UnlockAction.UnlockWithBiometric -> handleUnlockWithBiometric()
            is UnlockAction.BiometricUnlockSuccess -> handleBiometricUnlockSuccess(action)
            is UnlockAction.BiometricUnlockError -> handleBiometricUnlockError(action)
            is UnlockAction.UnlockSuccess -> handleUnlockSuccess()
            is UnlockAction.UnlockError -> handleUnlockError(action)
            UnlockAction.ShowSetupBiometricPrompt -> handleShowSetupBiometricPrompt()
            UnlockAction.DismissSetupBiometricPrompt -> handleDismissSetupBiometricPrompt()
            UnlockAction.ConfirmSetupBiometric -> handleConfirmSetupBiometric()
            is UnlockAction.SetupBiometricSuccess -> handleSetupBiometricSuccess(action)
            is UnlockAction.SetupBiometricError -> handleSetupBiometricError(action)
            UnlockAction.DismissErrorDialog -> handleDismissErrorDialog()
        }
    }

    private fun handlePassphraseInputChange(action: UnlockAction.PassphraseInputChange) {
        mutableStateFlow.update {
            it.copy(passphraseInput = action.passphrase)
        }
    }

    private fun handleUnlockWithPassphrase() {
        // Blank input shows an error without setting isLoading, so the UI never enters the busy
        // state.
        if (state.passphraseInput.isBlank()) {
            mutableStateFlow.update {
                it.copy(dialog = UnlockDialog.Error("input_error", "please_enter_master_password"))
            }
            return
        }

        // isLoading is cleared only by handleUnlockSuccess or handleUnlockError, and every branch
        // of the coroutine below, including the catch, sends one of those two actions.
        mutableStateFlow.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            try {
                val passwordHolder = state.passphraseInput.toCharArray()
                // The unlock call runs on the IO dispatcher, and the result is handled back in the
                // view model's scope.
                val success = kotlinx.coroutines.withContext(Dispatchers.IO) {
                    (privacyManager as AuthSession).unlockWithPassphrase(passwordHolder)
                }
                if (success) {
                    sendAction(UnlockAction.UnlockSuccess)
                } else {
                    sendAction(UnlockAction.UnlockError("unlock_failed_check_password"))
                }
            } catch (e: Exception) {
                // An exception's message is shown as the dialog text when it has one; otherwise
                // the string key is used.
                sendAction(UnlockAction.UnlockError(e.message ?: "unlock_failed"))
            }
        }
    }

    /**
     * 生物识别解锁：触发生物识别提示
     */
    private fun handleUnlockWithBiometric() {
        // The view shows the prompt and reports back with BiometricUnlockSuccess or
        // BiometricUnlockError.
        sendEvent(UnlockEvent.TriggerBiometricPrompt(state.userProfile))
    }

    /**
     * 生物识别解锁成功后校验会话
     */
    private fun handleBiometricUnlockSuccess(action: UnlockAction.BiometricUnlockSuccess) {
        viewModelScope.launch {
            try {
                // The && short-circuits, so isSessionValid is checked only after unlockWithMek
                // returns true; both must hold for success.
                val success = (privacyManager as AuthSession).unlockWithMek(action.mek) && privacyManager.isSessionValid()
                if (success) {
                    sendAction(UnlockAction.UnlockSuccess)
                } else {
                    sendAction(UnlockAction.UnlockError("biometric_unlock_failed_generic"))
                }
            } catch (e: Exception) {
                sendAction(UnlockAction.UnlockError(e.message ?: "biometric_unlock_failed_generic"))
            }
        }
    }

    /**
     * isLoading is left alone because the biometric path never sets it.
     */
    private fun handleBiometricUnlockError(action: UnlockAction.BiometricUnlockError) {
        mutableStateFlow.update {
            it.copy(dialog = UnlockDialog.Error("biometric_failed", action.message))
        }
    }

    /**
     * Example: isFirstTime true, a passport flag of false and a valid session with a non-null mek
     * give the setup dialog; if any one fails, the screen exits at once.
     */
    private fun handleUnlockSuccess() {
        // 检查是否是首次登录
        val shouldShowPrompt = state.isFirstTime &&
            state.userProfile?.passport?.isBiometricEnabled == false &&
            (privacyManager as AuthSession).let { if (it.isSessionValid()) it.keyManager.mek else null } != null

        // Navigation is postponed: the flag makes dismissal or setup success emit UnlockSuccess
        // later instead of now.
        if (shouldShowPrompt) {
            // 首次登录，显示生物识别开启提示
            mutableStateFlow.update {
                it.copy(
                    shouldNavigateAfterBiometricPrompt = true,
                    isLoading = false,
                    dialog = UnlockDialog.SetupBiometric
                )
            }
        } else {
            // 不需要提示，直接退出解锁界面
            mutableStateFlow.update { it.copy(isLoading = false) }
            sendEvent(UnlockEvent.UnlockSuccess)
        }
    }

    /**
     * Clears the isLoading set by the passphrase path and replaces any open dialog with the error.
     */
    private fun handleUnlockError(action: UnlockAction.UnlockError) {
        mutableStateFlow.update {
            it.copy(isLoading = false, dialog = UnlockDialog.Error("unlock_failed", action.message))
        }
    }

    /**
     * The dialog opens here without setting shouldNavigateAfterBiometricPrompt, so closing it does
     * not navigate.
     */
    private fun handleShowSetupBiometricPrompt() {
        mutableStateFlow.update {
            it.copy(dialog = UnlockDialog.SetupBiometric)
        }
    }

    private fun handleDismissSetupBiometricPrompt() {
        // The flag is read before the update below resets it, because the later navigation check
        // needs the old value.
        val shouldNavigate = state.shouldNavigateAfterBiometricPrompt
        // Saving this preference makes the next init compute isFirstTime as false for this user.
        state.userProfile?.userId?.let { userId ->
            // 持久化保存：已显示过生物识别开启提示
            PrefsStore.putBoolean("biometric_prompt_shown_$userId", true)
        }
        mutableStateFlow.update {
            it.copy(isFirstTime = false, shouldNavigateAfterBiometricPrompt = false, dialog = null)
        }
        // 如果之前设置了需要在关闭后导航，现在发送导航事件
        if (shouldNavigate) {
            sendEvent(UnlockEvent.UnlockSuccess)
        }
    }

    /**
     * The view runs the setup and answers with SetupBiometricSuccess or SetupBiometricError.
     */
    private fun handleConfirmSetupBiometric() {
        sendEvent(UnlockEvent.TriggerSetupBiometric(state.userProfile))
    }

    /**
     * 开启生物识别成功：更新 passport 状态
     */
    private fun handleSetupBiometricSuccess(action: UnlockAction.SetupBiometricSuccess) {
        // The flag is read before the reset, as in the dismiss handler.
        val shouldNavigate = state.shouldNavigateAfterBiometricPrompt
        // 记录已显示过生物识别开启提示
        state.userProfile?.userId?.let { userId ->
            PrefsStore.putBoolean("biometric_prompt_shown_$userId", true)
        }
        // 更新 userProfile 中的生物识别状态
        val updatedProfile = state.userProfile?.copy(
            passport = action.passport
        )
        // updatedProfile is null when no profile was loaded, and in that case the userProfile
        // field is set to null.
        mutableStateFlow.update {
            it.copy(
                userProfile = updatedProfile,
                isBiometricEnabled = true,
                isFirstTime = false,
                shouldNavigateAfterBiometricPrompt = false,
                dialog = null
            )
        }
        // The snackbar event is sent before the navigation event, so collectors receive them in
        // that order.
        sendEvent(UnlockEvent.ShowSnackbar("biometric_setup_success"))
        // 如果需要导航，现在发送导航事件
        if (shouldNavigate) {
            sendEvent(UnlockEvent.UnlockSuccess)
        }
    }

    /**
     * Only the dialog changes here; isFirstTime and shouldNavigateAfterBiometricPrompt keep their
     * values.
     */
    private fun handleSetupBiometricError(action: UnlockAction.SetupBiometricError) {
        mutableStateFlow.update {
            it.copy(dialog = UnlockDialog.Error("setup_failed", action.message))
        }
    }

    private fun handleDismissErrorDialog() {
        mutableStateFlow.update { it.copy(dialog = null) }
    }

    /**
     * Returns null when the passport has no stored IV or key alias, when the key is missing, or
     * when any keystore or cipher call throws.
     */
    fun createDecryptCipher(passport: Passport): Cipher? {
        val iv = passport.biometricMek?.iv ?: return null
        val keyAlias = passport.keyAlias ?: return null
        return try {
            // AndroidKeyStore must be loaded, with a null parameter, before keys can be looked up
            // in it.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            val secretKey = keyStore.getKey(keyAlias, null) as? SecretKey
                ?: throw IllegalStateException("Biometric key not found")

            Cipher.getInstance("AES/GCM/NoPadding").apply {
                // A 128-bit GCM tag and the IV saved at encryption time are required for
                // decryption to succeed.
                init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 创建加密 cipher
     */
    fun createEncryptCipher(passport: Passport): Cipher? {
        // The alias is built from passport.alias; saveBiometricProtectedMek builds the same string
        // and records it in the passport.
        val keyAlias = "mood_bio_${passport.alias}"
        return try {
            app.biometric.BiometricKeys.createEncryptCipher(keyAlias)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 保存生物识别 MEK
     */
    suspend fun saveBiometricProtectedMek(passport: Passport, ciphertext: ByteArray, iv: ByteArray): Passport {
        // This matches the alias in createEncryptCipher, so the saved passport names the key that
        // produced the ciphertext.
        val keyAlias = "mood_bio_${passport.alias}"
        val biometricMek = BiometricProtectedMek(
            ciphertext = ciphertext,
            iv = iv
        )

        // The copy marks biometrics enabled and stamps the current time in milliseconds.
        val updatedPassport = passport.copy(
            updatedAtMs = System.currentTimeMillis(),
            biometricEnabled = true,
            biometricKeyAlias = keyAlias,
            biometricMek = biometricMek
        )
        // 保存更新后的 passport
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            (privacyManager as AuthSession).updatePassport { _ ->
                updatedPassport
            }
        }
        // Returns the locally built copy passed to updatePassport, not a value read back from
        // storage.
        return updatedPassport
    }
}
