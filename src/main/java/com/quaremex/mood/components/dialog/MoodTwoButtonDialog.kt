/*
 * Shows a two-button alert styled and tagged like MoodBasicDialog, with the confirm button tagged
 * AcceptAlertButton and the dismiss button tagged DismissAlertButton. Each of the three callbacks
 * is passed through as given, and none of them hides the dialog, so the caller must remove it from
 * composition in each one.
 */
package com.quaremex.mood.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.quaremex.mood.components.button.MoodTextButton
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * A dialog with a [title], a [message], a confirm and a dismiss button. [onConfirmClick] and
 * [onDismissClick] answer the buttons; [onDismissRequest] answers a tap outside or Back.
 */
@Composable
fun MoodTwoButtonDialog(
    title: String?,
    message: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Unlike MoodBasicDialog, no icon colour is set and the message has no extra error line.
    AlertDialog(
        modifier = Modifier.semantics {
            // Marks the node as a popup for accessibility and tags it AlertPopup, so tests address
            // both dialog kinds the same way.
            popup()
            testTag = "AlertPopup"
        },
        onDismissRequest = onDismissRequest,
        confirmButton = {
            MoodTextButton(
                modifier = Modifier.testTag("AcceptAlertButton"),
                label = confirmButtonText,
                onClick = onConfirmClick,
            )
        },
        dismissButton = {
            MoodTextButton(
                modifier = Modifier.testTag("DismissAlertButton"),
                label = dismissButtonText,
                onClick = onDismissClick,
            )
        },
        title = title?.let {
            {
                // A null title passes a null slot, so no title area is drawn.
                Text(
                    modifier = Modifier.testTag("AlertTitleText"),
                    text = it,
                    style = MoodTheme.typography.headlineSmall,
                )
            }
        },
        text = {
            Text(
                modifier = Modifier.testTag("AlertContentText"),
                text = message,
                style = MoodTheme.typography.bodyMedium,
            )
        },
        shape = MoodTheme.shapes.dialog,
        containerColor = MoodTheme.colorScheme.background.primary,
        titleContentColor = MoodTheme.colorScheme.content.secondary,
        textContentColor = MoodTheme.colorScheme.content.secondary,
    )
}
