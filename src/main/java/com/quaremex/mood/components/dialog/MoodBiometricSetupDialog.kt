/*
 * Shows a Material 3 alert dialog that offers biometric setup. The confirm button runs
 * onConfirmSetupBiometric. The close button runs onDismissRequest, the same callback as a back
 * press or an outside tap. The dialog stays on screen only while the caller keeps composing it.
 */
package com.quaremex.mood.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.quaremex.mood.R
import com.quaremex.mood.components.button.MoodTextButton
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Shape, colors and typography all come from MoodTheme. A null title gives AlertDialog a null
 * title slot, so no title area is drawn.
 */
@Composable
fun MoodBiometricSetupDialog(
    title: String?,
    message: String,
    onDismissRequest: () -> Unit,
    onConfirmSetupBiometric: () -> Unit,
) {
    // Confirming does not close the dialog by itself, because it only calls
    // onConfirmSetupBiometric; the caller must also stop showing the dialog.
    AlertDialog(
        modifier = Modifier.semantics { applyAlertPopupSemantics() },
        onDismissRequest = onDismissRequest,
        confirmButton = {
            MoodTextButton(
                modifier = Modifier.testTag("AcceptAlertButton"),
                label = stringResource(R.string.restart_text_button_settings),
                onClick = onConfirmSetupBiometric
            )
        },
        dismissButton = {
            MoodTextButton(
                modifier = Modifier.testTag("ShareErrorDetailsAlertButton"),
                label = stringResource(R.string.restart_text_button_close),
                onClick = onDismissRequest
            )
        },
        title = title?.let {
            {
                Text(
                    modifier = Modifier.testTag("AlertTitleText"),
                    text = it,
                    style = MoodTheme.typography.headlineSmall
                )
            }
        },
        text = {
            Text(
                modifier = Modifier.testTag("AlertContentText"),
                text = message,
                style = MoodTheme.typography.bodyMedium
            )
        },
        shape = MoodTheme.shapes.dialog,
        containerColor = MoodTheme.colorScheme.background.primary,
        iconContentColor = MoodTheme.colorScheme.icon.secondary,
        titleContentColor = MoodTheme.colorScheme.content.secondary,
        textContentColor = MoodTheme.colorScheme.content.secondary
    )
}

/**
 * Marks the dialog's semantics node as a popup and tags it "AlertPopup", the same tag the loading
 * dialog uses, so a test looking up that tag matches either dialog.
 */
private fun SemanticsPropertyReceiver.applyAlertPopupSemantics() {
    popup()
    testTag = "AlertPopup"
}
