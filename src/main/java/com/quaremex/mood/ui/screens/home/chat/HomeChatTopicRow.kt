/*
 * Shows the recommended chat topics as wrapping chips and reports a tap on a chip along with that
 * chip's topic.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaremex.mood.ui.screens.home.chat.repository.ChatTopic
import com.quaremex.mood.ui.screens.home.design.TopicChip

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TopicRow(
    topics: List<ChatTopic>,
    onTopicClick: (ChatTopic) -> Unit,
) {
    // One label per topic, in the same order, so an empty topic list draws an empty row.
    val fallback = topics.map { it.title }
    FlowRow {
        // Each fallback label shows the matching topic's title when a topic exists at that position.
        fallback.forEachIndexed { index, label ->
            val topic = topics.getOrNull(index)
            // Clicks are enabled only when a topic exists at this index, and a tap passes that
            // topic to onTopicClick.
            Box(
                modifier = Modifier.clickable(enabled = topic != null) {
                    topic?.let(onTopicClick)
                },
            ) {
                // The second argument is true only for the first chip, at index 0.
                TopicChip(
                    topic?.title ?: label,
                    index == 0,
                )
            }
        }
    }
}
