/*
 * Renders four suggestion chips whose text comes from string resources; tapping one writes its
 * text into the caller's input state, which any composable reading that state then shows. The
 * chips have no wrapping layout here, so the caller's parent arranges them.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaremex.mood.R
import com.quaremex.mood.ui.screens.home.design.MoodBinUi

@Composable
fun VentSuggestions(inputText: MutableState<String>) {
    // The list is rebuilt on each recomposition and keeps the resource order given here.
    val suggestions = listOf(
        stringResource(R.string.vent_suggestion_hug),
        stringResource(R.string.vent_suggestion_advice),
        stringResource(R.string.vent_suggestion_work),
        stringResource(R.string.vent_suggestion_tonight),
    )
    // Each chip is 30dp tall with a 15dp corner radius, half its height, which gives fully rounded
    // ends.
    suggestions.forEach { label ->
        Box(
            modifier = Modifier
                .height(30.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(MoodBinUi.muted)
                .clickable { applySuggestion(label, inputText) }
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = label,
                color = MoodBinUi.ink,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Replaces the whole input rather than appending, so any text already typed is lost.
 */
private fun applySuggestion(text: String, inputText: MutableState<String>) {
    inputText.value = text
}
