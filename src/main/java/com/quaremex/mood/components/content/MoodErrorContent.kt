/*
 * Shows an error message as centered text in a scrollable column, with a retry button added only
 * when the caller passes onRetry.
 */
package com.quaremex.mood.components.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quaremex.mood.R
import com.quaremex.mood.components.appbar.action.contentColor
import com.quaremex.mood.components.button.MoodTextButton
import com.quaremex.mood.ui.theme.MoodTheme

@Composable
fun MoodErrorContent(
    message:String,
    modifier : Modifier = Modifier,
    onRetry : (()->Unit)?=null,
){
    // Scrolling keeps a long message reachable when it is taller than the column.
    Column(modifier=modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
        // Weighted the same as the spacer after the content, so leftover height is split evenly
        // above and below it.
        Spacer(modifier=Modifier.weight(1f))
        Text(text=message, modifier=Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            color=MoodTheme.contentColor(),textAlign = TextAlign.Center,style=MoodTheme.typography.bodyMedium)
        // When onRetry is null, neither the gap nor the button is emitted; otherwise the callback
        // becomes the button's click handler.
        onRetry?.let {
            Spacer(modifier=Modifier.height(16.dp))
            MoodTextButton(stringResource(R.string.retry), onClick = it, modifier=Modifier.padding(horizontal = 16.dp))
        }
        Spacer(modifier=Modifier.weight(1f))
        // Takes its height from the navigation bar inset, so the content stays clear of that bar.
        Spacer(modifier=Modifier.navigationBarsPadding())
    }
}
