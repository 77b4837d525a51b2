/*
 * Renders the app bar's search action as a standard icon button showing the search drawable,
 * tagged "SearchButton" so UI tests can locate it.
 */
package com.quaremex.mood.components.appbar.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quaremex.mood.R
import com.quaremex.mood.components.button.MoodStandardIconButton

/**
 * 操作项（搜索）
 */

@Composable
fun MoodSearchActionItem(
    contentDescription: String, onClick: () -> Unit
) {
    // The tag is constant, so two of these on one screen share it.
    MoodStandardIconButton(
        R.drawable.ic_search,
        contentDescription = contentDescription,
        onClick = onClick,
        modifier = Modifier.testTag("SearchButton")
    )
}

@Composable
private fun MoodSearchActionItem_preview() {
    // The empty lambda makes clicks do nothing here.
    MoodSearchActionItem("Search", {})
}
