/*
 * Renders the login form and connects it to LoginViewModel. Mode, loading flag and error message
 * come from the view model's stateFlow. Typed text stays in local TextFieldStates and reaches the
 * view model only inside a LoginAction when the submit button is pressed. The toggle button asks
 * the view model to switch between password login and recovery-code login, and the current mode
 * then picks the header, the placeholder, the second input and the button labels. One-shot events
 * from the view model drive navigation through the callbacks the caller passes in.
 */
package com.quaremex.mood.components.login

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quaremex.mood.R
import com.quaremex.mood.components.auth.AuthBackButton
import com.quaremex.mood.components.auth.AuthGradientButton
import com.quaremex.mood.components.auth.AuthInputField
import com.quaremex.mood.components.auth.AuthPage
import com.quaremex.mood.components.auth.AuthTextButton
import com.quaremex.mood.components.auth.PasswordEyeIcon
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import base.EventsEffect as CollectEvents

/**
 * The defaulted viewModel comes first, so callers that rely on the Hilt default must pass the
 * three navigation callbacks by name.
 */
@Composable
fun LoginScreen(
    viewModel: LoginViewModel = hiltViewModel(),
    onNavigateToHome: () -> Unit,
    onNavigateToResetPassword: () -> Unit,
    onNavigateToRegister: () -> Unit,
) {
    // Each new emission from stateFlow triggers recomposition; only mode, errorMsg and isLoading
    // are read from it here.
    val state by viewModel.stateFlow.collectAsState()
    // All three field states are created outside the AnimatedContent blocks. Because of that, the
    // email text, password and recovery code each survive a mode switch, and switching back shows
    // what was typed before.
    val emailState = rememberTextFieldState()
    val passwordState = rememberTextFieldState()
    val recoveryCodeState = rememberTextFieldState()
    // Password visibility is purely local UI state and is never sent to the view model.
    var passwordVisible by remember { mutableStateOf(false) }

    // LoginSuccess navigates to home and RequirePasswordReset navigates to password reset.
    CollectEvents(viewModel) { event ->
        when (event) {
            LoginEvent.LoginSuccess -> onNavigateToHome()
            LoginEvent.RequirePasswordReset -> onNavigateToResetPassword()
            is LoginEvent.ShowToast -> Unit
        }
    }

    AuthPage {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(44.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AuthBackButton(onClick = onNavigateToRegister)
            }

            Spacer(modifier = Modifier.height(20.dp))
            AnimatedContent(
                targetState = state.mode,
                label = "login_mode_header",
            ) {
                // The lambda's own parameter is used rather than state.mode, so the outgoing
                // header keeps showing its old mode while the transition animates.
                LoginModeContent(it)
            }

            Spacer(modifier = Modifier.height(30.dp))
            AuthInputField(
                value = emailState.text.toString(),
                onValueChange = { newValue -> emailState.edit { replace(0, length, newValue) } },
                placeholder = if (state.mode == LoginMode.Password) {
                    stringResource(R.string.auth_placeholder_email)
                } else {
                    stringResource(R.string.auth_placeholder_account)
                },
                prefix = stringResource(R.string.auth_username),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )

            Spacer(modifier = Modifier.height(14.dp))
            AnimatedContent(
                targetState = state.mode,
                label = "login_form",
            ) { mode ->
                if (mode == LoginMode.Password) {
                    AuthInputField(
                        value = passwordState.text.toString(),
                        onValueChange = { newValue -> passwordState.edit { replace(0, length, newValue) } },
                        placeholder = stringResource(R.string.auth_placeholder_password),
                        trailingIcon = {
                            PasswordEyeIcon(onClick = { passwordVisible = !passwordVisible })
                        },
                        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    )
                } else {
                    AuthInputField(
                        value = recoveryCodeState.text.toString(),
                        onValueChange = { newValue -> recoveryCodeState.edit { replace(0, length, newValue) } },
                        placeholder = "XXXX-XXXX-XXXX",
                        prefix = stringResource(R.string.auth_recovery_code),
                    )
                }
            }

            // The spacer and the red message are emitted only when errorMsg is non-null, so no gap
            // is left when there is no error.
            state.errorMsg?.let { message ->
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth(),
                    color = MoodBinUi.red,
                    fontSize = 12.sp,
                )
            }

            Spacer(modifier = Modifier.height(28.dp))
            // The loading label takes priority over both mode labels; for example, isLoading true
            // in recovery mode shows the submitting text, not the recovery submit text. Enabled is
            // false while loading.
            AuthGradientButton(
                text = if (state.isLoading) stringResource(R.string.auth_submitting)
                else if (state.mode == LoginMode.Password) stringResource(R.string.auth_login_submit)
                else stringResource(R.string.auth_login_recovery_submit),
                enabled = !state.isLoading,
                onClick = {
                    if (state.mode == LoginMode.Password) {
                        viewModel.trySendAction(
                            LoginAction.SubmitPasswordLogin(
                                emailState.text.toString(),
                                passwordState.text.toString(),
                            ),
                        )
                    } else {
                        viewModel.trySendAction(
                            LoginAction.SubmitRecoveryLogin(
                                emailState.text.toString(),
                                recoveryCodeState.text.toString(),
                            ),
                        )
                    }
                },
            )

            // The progress indicator appears below the button only while isLoading is true.
            if (state.isLoading) {
                Spacer(modifier = Modifier.height(18.dp))
                CircularProgressIndicator(
                    modifier = Modifier.height(22.dp),
                    color = Color.White,
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            // The view model decides the new mode in response to ToggleMode; this label only
            // reflects the current one.
            AuthTextButton(
                text = if (state.mode == LoginMode.Password) {
                    stringResource(R.string.auth_switch_to_recovery)
                } else {
                    stringResource(R.string.auth_back_to_password_login)
                },
                onClick = { viewModel.trySendAction(LoginAction.ToggleMode) },
            )

            // In this Column the weight takes up the leftover vertical space, pushing the
            // no-account hint and register link toward the bottom.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.auth_no_account_hint),
                modifier = Modifier.padding(10.dp),
                color = MoodBinUi.blue,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            AuthTextButton(
                text = stringResource(R.string.auth_register_link),
                onClick = onNavigateToRegister,
            )
            Spacer(modifier = Modifier.height(18.dp))
            // This spacer is sized by the navigation bar inset, so the register link sits above
            // the system navigation bar.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}
