/*
 * Builds a dialog that lists vault items as tappable text rows, leaving out an excluded set.
 * VaultItemSelectionDialog filters the VaultItem entries, passes a title and the dismiss callback
 * to MoodSelectionDialog, and emits one MoodBasicDialogRow per remaining item. A tap first calls
 * the dismiss callback and then reports the chosen item.
 */
package com.quaremex.mood.components.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaremex.mood.R
import com.quaremex.mood.ui.theme.MoodTheme
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import vault.VaultItem

/**
 * Every row carries the same test tag, "AlertSelectionOption", so tests can find all options
 * through one tag.
 */
@Composable
fun MoodBasicDialogRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clickable comes before padding, so the whole padded area (24dp
    // at the sides, 16dp at top and bottom) takes taps and shows the ripple in the theme's pressed
    // background colour.
    Text(
        text = text,
        style = MoodTheme.typography.bodyLarge,
        modifier =
            modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication =
                        ripple(
                            color = MoodTheme.colorScheme.background.pressed,
                        ),
                    onClick = onClick,
                ).padding(horizontal = 24.dp, vertical = 16.dp)
                .fillMaxWidth()
                .testTag("AlertSelectionOption"),
    )
}

@Composable
fun VaultItemSelectionDialog(
    onOptionSelected: (VaultItem) -> Unit,
    onDismissRequest: () -> Unit,
    excluded: ImmutableSet<VaultItem> = persistentSetOf(),
) {
    // Only offer the items that are not excluded
    val list = VaultItem.entries.filter { item -> !excluded.contains(item) }
    MoodSelectionDialog(
        title = stringResource(
            R.string.common_v_dialog_basic_view_title),
        onDismissRequest = onDismissRequest,
    ) {
        // Rows follow the declaration order of the VaultItem entries. If every item is excluded,
        // no rows are emitted. In each click handler, onDismissRequest runs before
        // onOptionSelected.
        list.forEach { item ->
            MoodBasicDialogRow(
                text = stringResource(item.labelRes),
                onClick = {
                    onDismissRequest()
                    onOptionSelected(item)
                },
            )
        }
    }
}
