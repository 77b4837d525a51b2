/*
 * Renders one snackbar from a MoodSnackbarData: an optional header, the message, an optional
 * outlined action button and an optional close icon, all inside a rounded, alert-colored row.
 * Window insets are padded and then consumed, so nested content does not pad for them again.
 * Dismissal comes either from the close icon or, when that icon is absent, from tapping the row.
 * Both paths call onDismiss, while the action button calls onAction.
 */
package com.quaremex.mood.components.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaremex.mood.R
import com.quaremex.mood.components.button.MoodOutlinedButton
import com.quaremex.mood.components.button.MoodStandardIconButton
import com.quaremex.mood.components.button.color.moodOutlinedButtonColors
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import com.quaremex.mood.ui.theme.MoodTheme

@Composable
fun MoodSnackbar(
    moodSnackbarData: MoodSnackbarData,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.displayCutout
        .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
        .union(WindowInsets.navigationBars),
    onDismiss: () -> Unit = {},
    onAction: () -> Unit = {},
) {
    // Order matters here. Inset padding comes first and the fixed 12.dp margin second, so the card
    // sits 12.dp clear of the navigation bar and cutout rather than overlapping them.
    Box(
        modifier = modifier
            .windowInsetsPadding(windowInsets)
            .consumeWindowInsets(windowInsets)
            .padding(12.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MoodTheme.colorScheme.background.alert,
                    shape = MoodTheme.shapes.snackbar,
                )
                // Tapping the snackbar dismisses it only when there is no dismiss button.
                .clickable(
                    enabled = !moodSnackbarData.withDismissAction,
                    onClick = onDismiss,
                ),
        ) {
            // weight(1f) gives the text column all the width left after the close icon, so the
            // icon stays at the row's end.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                    .weight(1f),
            ) {
                // With a header present, the header uses titleSmall and the message drops to
                // bodyMedium. Without one, the message itself takes titleSmall, so the first line
                // shown always reads as the title.
                moodSnackbarData.messageHeader
                    ?.let {
                        Text(
                            text = it,
                            color = MoodTheme.colorScheme.text.reversed,
                            style = MoodTheme.typography.titleSmall,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                Text(
                    text = moodSnackbarData.message,
                    color = MoodTheme.colorScheme.text.reversed,
                    style = if (moodSnackbarData.messageHeader != null) {
                        MoodTheme.typography.bodyMedium
                    } else {
                        MoodTheme.typography.titleSmall
                    },
                )
                // The action button appears only when actionLabel is non-null. Its reversed text
                // and border colors contrast with the alert background.
                moodSnackbarData.actionLabel?.let {
                    Spacer(modifier = Modifier.height(12.dp))
                    MoodOutlinedButton(
                        label = it,
                        onClick = onAction,
                        colors = moodOutlinedButtonColors(
                            contentColor = MoodTheme.colorScheme.text.reversed,
                            outlineColor = MoodTheme.colorScheme.outlineButton.borderReversed,
                        )
                    )
                }
            }
            // The close icon is shown only when withDismissAction is true. That same flag disables
            // the row-level tap above, so exactly one dismissal path is active.
            if (moodSnackbarData.withDismissAction) {
                MoodStandardIconButton(
                    iconRes = R.drawable.ic_close,
                    contentDescription = stringResource(id = R.string.close),
                    onClick = onDismiss,
                    tint = MoodTheme.colorScheme.icon.reversed
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun MoodCustomSnackbar_preview() {
    MoodTheme { }
}
