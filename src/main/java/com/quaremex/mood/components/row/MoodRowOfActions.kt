/*
 * Places the caller's actions in a horizontal row and centres each child vertically. The preview
 * shows two same-sized icons inside the app theme.
 */
package com.quaremex.mood.components.row

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaremex.mood.ui.theme.MoodTheme

@Composable
fun MoodRowOfActions(modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // The content lambda runs with RowScope as its receiver, so callers can use row-only
        // modifiers such as weight on their children.
        actions()
    }
}

@Preview
@Composable
private fun MoodRowOfIconButtonsPreview() {
    MoodTheme {
        MoodRowOfActions {
            Icon(
                painter = painterResource(id = 2131230914),
                contentDescription = "Icon 1",
                modifier = Modifier.size(24.dp),
            )
            // Both preview icons load the same drawable resource id and differ only in their
            // content description.
            Icon(
                painter = painterResource(id = 2131230914),
                contentDescription = "Icon 2",
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
