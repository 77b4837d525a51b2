/*
 * Shows every HomeChatMode as a segmented control, labelled from each mode's title resource, and
 * reports taps through onModeSelected.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaremex.mood.ui.screens.home.design.SegmentedControl

@Composable
internal fun LazyItemScope.HomeChatModeSelectorItem(
    state: HomeChatState,
    onModeSelected: (HomeChatMode) -> Unit
) {
    SegmentedControl(
        HomeChatMode.entries.map { stringResource(it.titleRes) },
        HomeChatMode.entries.indexOf(state.selectedMode),
        Modifier.fillMaxWidth(),
        { i ->
            HomeChatMode.entries.getOrNull(i)?.let { onModeSelected(it) }
        }
    )
}
