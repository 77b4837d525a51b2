/*
 * Shows a one-button alert in MoodTheme colours and shapes, with fixed test tags on the popup,
 * title, message and close button so UI tests can find each part. The close button and an outside
 * tap both call onDismissRequest. The dialog does not hide itself, so the caller must drop it from
 * composition.
 */
package com.quaremex.mood.components.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.quaremex.mood.R
import com.quaremex.mood.components.button.MoodTextButton
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * A dialog with an optional [title], a [message] and a close button. When an [error] is given, its
 * own message is shown under the main one.
 */
@Composable
fun MoodBasicDialog(
    title: String?,
    message: String,
    onDismissRequest: () -> Unit,
    error: Throwable? = null,
) {
    AlertDialog(
        modifier = Modifier.semantics {
            // Marks the node as a popup for accessibility and tags it AlertPopup, the same tag
            // MoodTwoButtonDialog uses.
            popup()
            testTag = "AlertPopup"
        },
        onDismissRequest = onDismissRequest,
        confirmButton = {
            MoodTextButton(
                modifier = Modifier.testTag("AcceptAlertButton"),
                label = stringResource(R.string.close),
                onClick = onDismissRequest,
            )
        },
        title = title?.let {
            {
                // A null title yields a null slot, so AlertDialog draws no title area at all.
                Text(
                    modifier = Modifier.testTag("AlertTitleText"),
                    text = it,
                    style = MoodTheme.typography.headlineSmall,
                )
            }
        },
        text = {
            Column {
                Text(
                    modifier = Modifier.testTag("AlertContentText"),
                    text = message,
                    style = MoodTheme.typography.bodyMedium,
                )
                // The error text is added only when the throwable has a message that differs from
                // message. For example, message "Network error" with an error whose message is
                // also "Network error" shows the text once, and an error with a null message adds
                // nothing.
                error?.message?.takeIf { it != message }?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = it, style = MoodTheme.typography.bodySmall)
                }
            }
        },
        shape = MoodTheme.shapes.dialog,
        containerColor = MoodTheme.colorScheme.background.primary,
        iconContentColor = MoodTheme.colorScheme.icon.secondary,
        titleContentColor = MoodTheme.colorScheme.content.secondary,
        textContentColor = MoodTheme.colorScheme.content.secondary,
    )
}
