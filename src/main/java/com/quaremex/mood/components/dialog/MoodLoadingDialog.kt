/*
 * Shows a loading dialog that the user cannot close: back press and outside taps are turned off
 * and the dismiss callback does nothing. It disappears only when the caller stops composing it.
 * Its content is MoodLoadingContent with the given text as title.
 */
package com.quaremex.mood.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quaremex.mood.components.content.MoodLoadingContent
import com.quaremex.mood.ui.theme.MoodTheme

@Composable
fun MoodLoadingDialog(text: String) {
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // wrapContentSize comes before background, so the 90% opaque background covers only the
        // content's own bounds. Turning off the platform default width lets those bounds shrink to
        // fit.
        MoodLoadingContent(
            modifier =
                Modifier
                    .semantics { applyPopupSemantics() }
                    .then(Modifier.wrapContentSize())
                    .then(
                        Modifier.background(
                            MoodTheme.colorScheme.background.secondary.copy(
                                alpha = 0.9f
                            ), RectangleShape
                        )
                    ),
            title = text
        )
    }
}

/**
 * Gives the same popup role and "AlertPopup" tag as the biometric dialog, so tests find both
 * alike.
 */
private fun SemanticsPropertyReceiver.applyPopupSemantics() {
    popup()
    testTag = "AlertPopup"
}
