/*
 * Shows a progress spinner, optionally headed by a title, stacked and centered in a column that
 * the caller sizes through modifier.
 */
package com.quaremex.mood.components.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quaremex.mood.components.appbar.action.contentColor
import com.quaremex.mood.components.indicator.MoodCircularProgressIndicator
import com.quaremex.mood.ui.theme.MoodTheme

@Composable
fun MoodLoadingContent(
    modifier : Modifier =Modifier,
    title : String?=null,
) {
    Column(modifier=modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // With a null title only the spinner is shown, without the 16dp gap above it.
        title?.let {
            Text(text=it,modifier=Modifier.testTag("AlertTitleText"),color=MoodTheme.contentColor(), style=MoodTheme.typography.titleMedium)
            Spacer(Modifier.height(16.dp))
        }
        // Fixed at 48dp and tagged so UI tests can locate it.
        MoodCircularProgressIndicator(modifier=Modifier.size(48.dp).testTag("AlertProgressIndicator"))
        // Its height equals the navigation bar inset, so with vertical centering the content sits
        // a little above that bar.
        Spacer(Modifier.navigationBarsPadding())
    }
}
