/*
 * Builds the unlock screen and routes its one-off events. UnlockScreen collects the view model's
 * state for the dialogs and content, and forwards view-model events to onUnlockEvent, which runs
 * the BiometricPrompt flows and the snackbars. For biometric unlock, the prompt authenticates the
 * passport's decrypt cipher, which then decrypts the stored MEK. For setup, the encrypt cipher
 * wraps the session's MEK, which the view model saves into the passport. Every outcome goes back
 * to the view model as an UnlockAction, while the pane choice, the typed passphrase and its
 * visibility stay in composable state.
 */
package com.quaremex.mood.components.unlock

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.biometric.BiometricManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.biometric.BiometricAuthenticator
import app.biometric.BiometricPromptHelper
import app.vault.profile.LocalUserProfile
import app.vault.profile.Passport
import base.EventsEffect
import com.quaremex.mood.R
import com.quaremex.mood.components.auth.AuthBackButton
import com.quaremex.mood.components.auth.AuthGradientButton
import com.quaremex.mood.components.auth.AuthInputField
import com.quaremex.mood.components.auth.AuthPage
import com.quaremex.mood.components.auth.AuthTextButton
import com.quaremex.mood.components.auth.AuthTitle
import com.quaremex.mood.components.auth.FingerprintHero
import com.quaremex.mood.components.auth.LockHero
import com.quaremex.mood.components.auth.PasswordEyeIcon
import com.quaremex.mood.components.auth.UnlockMethodCard
import com.quaremex.mood.components.auth.UnlockMethodType
import com.quaremex.mood.components.dialog.MoodBasicDialog
import com.quaremex.mood.components.dialog.MoodBiometricSetupDialog
import com.quaremex.mood.components.snackbar.MoodSnackbarHost
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState
import com.quaremex.mood.components.snackbar.model.rememberMoodSnackbarHostState
import com.quaremex.mood.components.unlock.handlers.UnlockHandler
import com.quaremex.mood.components.unlock.handlers.rememberUnlockHandler
import com.quaremex.mood.ui.activity.MainActivity
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Which part of the unlock page shows: the list of methods, the fingerprint prompt or the password pane. */
enum class UnlockMode { Methods, Fingerprint, Password }

/*
 * Bodies of the unlock screen's default callbacks and remembered state; ComponentProvider serves
 * them by slot (15, 17, 19: the no-op callbacks; 18: the unlock-mode state).
 */

fun unlockDestinationResult() = Unit

fun returnUnit() = Unit

fun emptyCallback() = Unit

/** The unlock page opens on the list of methods. */
fun createUnlockModeState(): MutableState<UnlockMode> = mutableStateOf(UnlockMode.Methods)

/**
 * The lock screen of a registered account: unlock with the master password, or with biometrics
 * once they are set up. A successful unlock opens the home screen; the first one offers to set
 * up biometric unlock.
 */
@Composable
fun UnlockScreen(
    onNavigateToLogin: () -> Unit,
    viewModel: UnlockViewModel = hiltViewModel(),
) {
    // Each new state recomposes the screen, which drives both the dialog choice and the content.
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // This scope belongs to the composition, so coroutines launched from events in it are
    // cancelled when UnlockScreen leaves composition.
    val scope = rememberCoroutineScope()
    val snackbarHostState = rememberMoodSnackbarHostState()
    // The biometric prompt is hosted by the activity (UnlockActivity, a FragmentActivity).
    val biometricAuthenticator: BiometricAuthenticator = remember(context) {
        // LocalContext may be a wrapper, so findActivity walks the ContextWrapper chain to the
        // activity. remember(context) rebuilds the helper only when the context changes.
        BiometricPromptHelper(context.findActivity())
    }
    val handler = rememberUnlockHandler(viewModel)

    // Events are one-shot and handled outside composition; the context, view model, authenticator,
    // snackbar state and scope are all passed along because onUnlockEvent is a plain function.
    EventsEffect(viewModel) { event ->
        onUnlockEvent(context, viewModel, biometricAuthenticator, snackbarHostState, scope, event)
    }

    // At most one dialog shows, chosen from the state. Dismissing or confirming only sends an
    // action, and the dialog stays until the state's dialog changes.
    when (val dialog = state.dialog) {
        is UnlockDialog.Error -> MoodBasicDialog(
            title = unlockText(context, dialog.title),
            message = unlockText(context, dialog.message),
            onDismissRequest = { viewModel.trySendAction(UnlockAction.DismissErrorDialog) },
            error = dialog.error,
        )

        // Confirming sends ConfirmSetupBiometric; the system prompt itself runs only when a
        // TriggerSetupBiometric event arrives in onUnlockEvent.
        UnlockDialog.SetupBiometric -> MoodBiometricSetupDialog(
            title = stringResource(R.string.enable_biometrics),
            message = stringResource(R.string.enable_biometrics_description),
            onDismissRequest = { viewModel.trySendAction(UnlockAction.DismissSetupBiometricPrompt) },
            onConfirmSetupBiometric = { viewModel.trySendAction(UnlockAction.ConfirmSetupBiometric) },
        )

        null -> Unit
    }

    AuthPage {
        UnlockContent(
            state = state,
            handler = handler,
            onNavigateToLogin = onNavigateToLogin,
            modifier = Modifier.fillMaxSize(),
        )
        MoodSnackbarHost(moodHostState = snackbarHostState)
    }
}

@Composable
private fun UnlockContent(
    state: UnlockState,
    handler: UnlockHandler,
    onNavigateToLogin: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The pane choice lives only in this composable's remembered state, not in the view model, so
    // it starts again at Methods whenever UnlockContent enters composition.
    var mode by remember { createUnlockModeState() }
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(44.dp))
        when (mode) {
            UnlockMode.Methods -> {
                Spacer(modifier = Modifier.height(40.dp))
                LockHero()
                Spacer(modifier = Modifier.height(24.dp))
                // With no email in the state, the subtitle falls back to a fixed line.
                AuthTitle(
                    title = "解锁情绪垃圾桶",
                    subtitle = state.userEmail ?: "选择一种方式解锁你的空间",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(34.dp))
                // Biometric unlock is offered only once it has been set up.
                if (state.isBiometricEnabled) {
                    // The fingerprint card both switches the pane and starts the prompt, so the
                    // prompt appears without a second tap.
                    UnlockMethodCard(
                        title = "指纹解锁",
                        subtitle = "验证指纹，快速进入",
                        type = UnlockMethodType.Fingerprint,
                        onClick = {
                            mode = UnlockMode.Fingerprint
                            handler.onUnlockWithBiometric()
                        },
                    )
                    Spacer(modifier = Modifier.height(14.dp))
                }
                // The password card only switches the pane; nothing is sent to the view model
                // until the unlock button is pressed.
                UnlockMethodCard(
                    title = "主密码解锁",
                    subtitle = "输入注册时设置的主密码",
                    type = UnlockMethodType.Password,
                    onClick = { mode = UnlockMode.Password },
                )
                Spacer(modifier = Modifier.height(22.dp))
                AuthTextButton("登录其他账号", onNavigateToLogin)
            }

            UnlockMode.Fingerprint -> {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    AuthBackButton(onClick = { mode = UnlockMode.Methods })
                }
                Spacer(modifier = Modifier.height(20.dp))
                FingerprintHero()
                Spacer(modifier = Modifier.height(24.dp))
                AuthTitle(
                    title = "指纹解锁",
                    subtitle = "请验证指纹以解锁你的空间",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(34.dp))
                // The button is disabled while the state reports loading, so a repeated tap cannot
                // start another prompt during an unlock in progress.
                AuthGradientButton("验证指纹", handler.onUnlockWithBiometric, enabled = !state.isLoading)
                Spacer(modifier = Modifier.height(16.dp))
                AuthTextButton("使用主密码", { mode = UnlockMode.Password })
            }

            // focused is always true here, so the field takes focus each time the password pane
            // opens.
            UnlockMode.Password -> PasswordUnlockPane(
                label = "主密码  ",
                hint = "请输入主密码",
                enabled = !state.isLoading,
                loading = state.isLoading,
                focused = true,
                handler = handler,
                onBack = { mode = UnlockMode.Methods },
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        // A zero-size spacer padded by the navigation-bar inset keeps the last items above the
        // system navigation bar when the column is scrolled to the end.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

/**
 * The master-password form: each change goes to the view model, and the button unlocks with it.
 * With [focused] the field takes the focus when the pane opens.
 */
@Composable
private fun PasswordUnlockPane(
    label: String,
    hint: String,
    enabled: Boolean,
    loading: Boolean,
    focused: Boolean,
    handler: UnlockHandler,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field's text is kept here and mirrored to the view model on each change. It starts empty
    // every time the pane is composed, for example after going back to the methods list and
    // returning.
    var passphrase by remember { mutableStateOf("") }
    // Visibility belongs to this pane instance, so reopening the pane masks the field again.
    var passwordVisible by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            AuthBackButton(onClick = onBack)
        }
        Spacer(modifier = Modifier.height(20.dp))
        LockHero()
        Spacer(modifier = Modifier.height(24.dp))
        AuthTitle(
            title = "输入主密码",
            subtitle = "主密码只在本机用于解锁，不会上传",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(30.dp))
        AuthInputField(
            value = passphrase,
            onValueChange = {
                passphrase = it
                handler.onPassphraseInputChange(it)
            },
            placeholder = hint,
            modifier = Modifier
                .focusRequester(focusRequester)
                .testTag("MasterPasswordEntry"),
            prefix = label,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { PasswordEyeIcon(onClick = { passwordVisible = !passwordVisible }) },
        )
        Spacer(modifier = Modifier.height(28.dp))
        // The button passes no text of its own, so the unlock relies on the view model having
        // received every change through onPassphraseInputChange.
        AuthGradientButton(
            text = if (loading) "解锁中…" else "解锁",
            onClick = handler.onUnlockWithPassphrase,
            modifier = Modifier.testTag("UnlockButton"),
            enabled = enabled,
        )
        // The spinner shows together with the button's loading text while the state reports
        // loading.
        if (loading) {
            Spacer(modifier = Modifier.height(18.dp))
            CircularProgressIndicator(modifier = Modifier.height(22.dp))
        }
    }
    // The effect is keyed on Unit, so focus is requested once when the pane enters composition,
    // not on every recomposition.
    if (focused) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}

/**
 * Handles the unlock view model's events: snackbars, the biometric prompts for unlocking and for
 * setting up, and leaving for the home screen once the vault is unlocked.
 */
fun onUnlockEvent(
    context: Context,
    viewModel: UnlockViewModel,
    biometricAuthenticator: BiometricAuthenticator,
    snackbarHostState: MoodSnackbarHostState,
    scope: CoroutineScope,
    event: UnlockEvent,
) {
    when (event) {
        is UnlockEvent.ShowSnackbar -> {
            // The view model's message key is turned into display text by unlockText before it
            // becomes snackbar data.
            snackbarHostState.showSnackbar(MoodSnackbarData(message = unlockText(context, event.message)))
        }

        is UnlockEvent.TriggerBiometricPrompt -> {
            // The cipher is built before the check, so a missing profile, passport or cipher, or
            // no strong biometric available, all end in the same generic unlock error and no
            // prompt is shown.
            val profile = event.profile
            val passport = profile?.passport
            val cipher = passport?.let { viewModel.createDecryptCipher(it) }
            if (profile == null || passport == null || cipher == null ||
                !biometricAuthenticator.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            ) {
                sendBiometricUnlockError(viewModel, context)
                return
            }
            // The prompt is bound to the cipher, and onSuccess receives the authenticated cipher,
            // which is what decrypts the MEK. Cancelling the prompt does nothing, which leaves the
            // fingerprint pane open for another try.
            biometricAuthenticator.authenticate(
                onSuccess = { authenticated ->
                    onBiometricCipherResult(scope, passport, viewModel, profile, context, authenticated)
                },
                onNegative = {},
                onLockout = { sendBiometricFailedError(viewModel, context) },
                onError = { sendBiometricFailedError(viewModel, context) },
                cipher = cipher,
            )
        }

        is UnlockEvent.TriggerSetupBiometric -> {
            // Unlike the unlock path, a missing strong biometric here produces the not-enrolled
            // warning rather than the generic failure.
            if (!biometricAuthenticator.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                sendSetupBiometricWarning(viewModel, context)
                return
            }
            val passport = event.profile?.passport
            // The MEK of the open session is what the biometric key wraps.
            val mek = viewModel.privacyManager.keyManager.mek
            val cipher = passport?.let { viewModel.createEncryptCipher(it) }
            // Without a session MEK there is nothing to wrap, so setup fails before any prompt is
            // shown.
            if (passport == null || mek == null || cipher == null) {
                sendSetupBiometricFailed(viewModel, context)
                return
            }
            // On success, the authenticated encrypt cipher wraps the MEK and the result is saved;
            // lockout and other errors report a setup failure.
            biometricAuthenticator.authenticate(
                onSuccess = { authenticated ->
                    launchMekSaveAfterCipher(scope, mek, viewModel, passport, context, authenticated)
                },
                // Declining the prompt is remembered like declining the offer.
                onNegative = { viewModel.trySendAction(UnlockAction.DismissSetupBiometricPrompt) },
                onLockout = { sendSetupBiometricFailed(viewModel, context) },
                onError = { sendSetupBiometricFailed(viewModel, context) },
                cipher = cipher,
            )
        }

        UnlockEvent.UnlockSuccess -> {
            // Home in a new task, so Back does not return to the lock screen.
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // CLEAR_TASK takes effect only together with NEW_TASK; combined, they clear the target
            // task before the home activity starts in it.
            context.startActivity(intent)
        }
    }
}

/**
 * The prompt has authenticated [cipher] for the passport's biometric key: it decrypts the MEK kept
 * in [passport], which unlocks the vault.
 */
fun onBiometricCipherResult(
    scope: CoroutineScope,
    passport: Passport,
    viewModel: UnlockViewModel,
    profile: LocalUserProfile,
    context: Context,
    cipher: Cipher,
) {
    // This runs in the screen's scope, so leaving the screen cancels a decryption that is still in
    // flight.
    scope.launch {
        try {
            // A passport without a biometric MEK throws here and is reported through the same
            // catch as a failed decryption.
            val biometricMek = passport.biometricMek
                ?: throw IllegalStateException("No biometric key for ${profile.email}")
            // doFinal runs on the Default dispatcher to keep the work off the main thread. The
            // decrypted bytes are the MEK handed to the view model.
            val mek = withContext(Dispatchers.Default) { cipher.doFinal(biometricMek.ciphertext) }
            viewModel.trySendAction(UnlockAction.BiometricUnlockSuccess(mek))
        } catch (e: Exception) {
            viewModel.trySendAction(
                UnlockAction.BiometricUnlockError(
                    e.message ?: context.getString(R.string.biometric_unlock_failed_generic),
                ),
            )
        }
    }
}

/**
 * The prompt has authenticated [cipher] for the new biometric key: it encrypts [mek] and keeps
 * the result in the passport.
 */
fun launchMekSaveAfterCipher(
    scope: CoroutineScope,
    mek: ByteArray,
    viewModel: UnlockViewModel,
    passport: Passport,
    context: Context,
    cipher: Cipher,
) {
    scope.launch {
        try {
            // The authenticated encrypt cipher wraps the session MEK. cipher.iv is read after
            // doFinal and is saved beside the ciphertext in the next step.
            val ciphertext = withContext(Dispatchers.Default) { cipher.doFinal(mek) }
            // The value returned by the save is what SetupBiometricSuccess carries back to the
            // view model.
            val updated = viewModel.saveBiometricProtectedMek(passport, ciphertext, cipher.iv)
            viewModel.trySendAction(UnlockAction.SetupBiometricSuccess(updated))
        } catch (e: Exception) {
            viewModel.trySendAction(
                UnlockAction.SetupBiometricError(e.message ?: context.getString(R.string.setup_failed)),
            )
        }
    }
}

/**
 * The not-enrolled warning travels as the same SetupBiometricError action as a real failure and
 * differs only in its text.
 */
private fun sendSetupBiometricWarning(viewModel: UnlockViewModel, context: Context) {
    viewModel.trySendAction(UnlockAction.SetupBiometricError(context.getString(R.string.biometric_not_enrolled)))
}

/**
 * Used when the unlock prompt cannot start at all; lockout and errors from the prompt itself go
 * through sendBiometricFailedError instead.
 */
private fun sendBiometricUnlockError(viewModel: UnlockViewModel, context: Context) {
    viewModel.trySendAction(
        UnlockAction.BiometricUnlockError(context.getString(R.string.biometric_unlock_failed_generic)),
    )
}

private fun sendBiometricFailedError(viewModel: UnlockViewModel, context: Context) {
    viewModel.trySendAction(UnlockAction.BiometricUnlockError(context.getString(R.string.biometric_failed)))
}

private fun sendSetupBiometricFailed(viewModel: UnlockViewModel, context: Context) {
    viewModel.trySendAction(UnlockAction.SetupBiometricError(context.getString(R.string.setup_failed)))
}

/**
 * The view model names its messages by string resource name ("unlock_failed", ...); other texts,
 * such as an exception's message, are shown as they are.
 */
private fun unlockText(context: Context, key: String): String = when (key) {
    "input_error" -> context.getString(R.string.input_error)
    "please_enter_master_password" -> context.getString(R.string.please_enter_master_password)
    "unlock_failed_check_password" -> context.getString(R.string.unlock_failed_check_password)
    "unlock_failed" -> context.getString(R.string.unlock_failed)
    "biometric_failed" -> context.getString(R.string.biometric_failed)
    "biometric_unlock_failed_generic" -> context.getString(R.string.biometric_unlock_failed_generic)
    "setup_failed" -> context.getString(R.string.setup_failed)
    "biometric_setup_success" -> context.getString(R.string.biometric_setup_success)
    else -> key
}

/** The activity behind a (possibly wrapped) context. */
private fun Context.findActivity(): Activity =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<Activity>()
        .first()
