/*
 * Connects the master-password step to CompleteRegistrationViewModel. State flows down from
 * stateFlow into the stateless content, user input goes up through a remembered handler, and
 * one-off events become navigation or snackbars. The handler is built with the email, name and
 * short id, so the content never receives them. Dialogs are driven by state.dialog, so the same
 * state that starts registration also shows the loading dialog and any error.
 */
package com.quaremex.mood.components.register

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import base.EventsEffect
import com.quaremex.mood.components.auth.AuthBackButton
import com.quaremex.mood.components.auth.AuthGradientButton
import com.quaremex.mood.components.auth.AuthInputField
import com.quaremex.mood.components.auth.AuthPage
import com.quaremex.mood.components.auth.AuthTitle
import com.quaremex.mood.components.auth.PasswordEyeIcon
import com.quaremex.mood.components.dialog.MoodBasicDialog
import com.quaremex.mood.components.dialog.MoodLoadingDialog
import com.quaremex.mood.components.register.handlers.CompleteRegistrationHandler
import com.quaremex.mood.components.register.handlers.rememberCompleteRegistrationHandler
import com.quaremex.mood.components.snackbar.MoodSnackbarHost
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import com.quaremex.mood.components.snackbar.model.rememberMoodSnackbarHostState

/**
 * Second registration step: set the master password for [emailAddress] and [name]. A successful
 * registration hands the recovery code to [onNavigateToCheckEmail].
 */
@Composable
fun CompleteRegistrationScreen(
    emailAddress: String,
    name: String,
    shortId: String,
    onNavigateBack: () -> Unit,
    onNavigateToCheckEmail: (String) -> Unit,
    viewModel: CompleteRegistrationViewModel = hiltViewModel(),
) {
    // State is collected as Compose state, so every new CompleteRegistrationState recomposes the
    // screen.
    val state by viewModel.stateFlow.collectAsState()
    val handler = rememberCompleteRegistrationHandler(
        viewModel = viewModel,
        emailAddress = emailAddress,
        name = name,
        shortId = shortId,
    )
    val snackbarHostState = rememberMoodSnackbarHostState()

    // Each event is handled once. NavigateBack calls onNavigateBack, and NavigateToCheckEmail
    // calls onNavigateToCheckEmail with the recovery code from a successful registration.
    EventsEffect(viewModel) { event ->
        when (event) {
            CompleteRegistrationEvent.NavigateBack -> onNavigateBack()
            is CompleteRegistrationEvent.NavigateToCheckEmail -> onNavigateToCheckEmail(event.recoveryCode)
            is CompleteRegistrationEvent.ShowSnackbar -> {
                snackbarHostState.showSnackbar(MoodSnackbarData(event.data))
            }
        }
    }

    // Only the error dialog can be dismissed; dismissing it sends ErrorDialogDismiss, which sets
    // state.dialog to null.
    CompleteRegistrationDialogs(
        dialog = state.dialog,
        onDismissRequest = {
            viewModel.trySendAction(CompleteRegistrationAction.ErrorDialogDismiss)
        },
    )

    AuthPage {
        // The back arrow calls onNavigateBack directly rather than going through the ViewModel.
        CompleteRegistrationContent(
            passwordInput = state.passphraseInput,
            confirmPasswordInput = state.confirmPassphraseInput,
            continueButtonEnabled = state.isContinueButtonEnabled,
            minimumPasswordLength = state.minimumPasswordLength,
            passwordStrengthState = state.passwordStrengthState,
            handler = handler,
            modifier = Modifier.fillMaxSize(),
            onBack = onNavigateBack,
        )
        MoodSnackbarHost(moodHostState = snackbarHostState)
    }
}

/**
 * Stateless body of the step. Values come in as arguments and every edit or tap leaves through
 * handler, so it can be previewed or tested without the ViewModel. Only the two show-password
 * flags live here.
 */
@Composable
fun CompleteRegistrationContent(
    passwordInput: String,
    confirmPasswordInput: String,
    continueButtonEnabled: Boolean,
    minimumPasswordLength: Int,
    passwordStrengthState: PasswordStrengthState,
    handler: CompleteRegistrationHandler,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
) {
    // Each field has its own eye toggle; both start masked.
    var showPassword by remember { createShowPasswordState() }
    var showConfirmPassword by remember { createShowPasswordState() }
    // verticalScroll keeps the lower field and the button reachable when the keyboard or a small
    // screen cuts off the column.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(44.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AuthBackButton(onClick = onBack)
        }
        Spacer(modifier = Modifier.height(28.dp))
        AuthTitle(
            title = "设置主密码",
            subtitle = "主密码用于加密你的情绪空间，我们无法帮你找回，请牢记",
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(34.dp))
        // The keyboard uses the password type. The eye icon flips showPassword, which switches
        // between plain text and PasswordVisualTransformation masking without touching the stored
        // value.
        AuthInputField(
            value = passwordInput,
            onValueChange = handler.onPassphraseInputChange,
            placeholder = "请输入主密码",
            modifier = Modifier.testTag("MasterPasswordEntry"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { PasswordEyeIcon(onClick = { showPassword = !showPassword }) },
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The indicator gets the live character count together with the minimum length and the
        // strength. The count comes from passwordInput and updates on every keystroke, while the
        // strength arrives later from the ViewModel.
        PasswordStrengthIndicator(
            state = passwordStrengthState,
            currentCharacterCount = passwordInput.length,
            modifier = Modifier.fillMaxWidth(),
            minimumCharacterCount = minimumPasswordLength,
        )
        Spacer(modifier = Modifier.height(14.dp))
        AuthInputField(
            value = confirmPasswordInput,
            onValueChange = handler.onConfirmPassphraseInputChange,
            placeholder = "再次输入主密码",
            modifier = Modifier.testTag("ConfirmMasterPasswordEntry"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = if (showConfirmPassword) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { PasswordEyeIcon(onClick = { showConfirmPassword = !showConfirmPassword }) },
        )
        Spacer(modifier = Modifier.height(30.dp))
        // The button is enabled once both fields are non-empty. A password that is too short or
        // does not match is reported only after the tap, through the error dialog.
        AuthGradientButton(
            text = "创建账号",
            onClick = handler.onContinueClick,
            modifier = Modifier.testTag("CreateAccountButton"),
            enabled = continueButtonEnabled,
        )
        Spacer(modifier = Modifier.height(22.dp))
        // A zero-height spacer padded by the navigation bar inset keeps the button clear of the
        // system navigation bar at the end of the scroll.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

/**
 * Maps state.dialog to at most one dialog: an error with its title, message and optional
 * throwable, a loading dialog, or nothing when the value is null.
 */
@Composable
private fun CompleteRegistrationDialogs(
    dialog: CompleteRegistrationDialog?,
    onDismissRequest: () -> Unit,
) {
    when (dialog) {
        is CompleteRegistrationDialog.Error -> {
            MoodBasicDialog(
                title = dialog.title,
                message = dialog.message,
                onDismissRequest = onDismissRequest,
                error = dialog.error,
            )
        }

        // Shown while registration runs. It is given no dismiss callback, so it stays until
        // state.dialog changes.
        CompleteRegistrationDialog.Loading -> MoodLoadingDialog(text = "正在创建账号…")

        null -> Unit
    }
}
