/*
 * Lays out the home chat screen as a full-height column with a header on top and, below it, a box
 * filling the remaining height. That box holds a scrolling list with a composer drawn over its
 * lower edge. The state and every callback pass straight through to child composables, and this
 * code keeps no state of its own, so behavior lives in the children and callers.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaremex.mood.ui.screens.home.chat.repository.ChatTopic

@Composable
fun HomeChatScreenScaffoldContent(
    onHistoryClick: () -> Unit,
    onSendMessage: (String) -> Unit,
    state: HomeChatState,
    onModeSelected: (HomeChatMode) -> Unit,
    onTopicClick: (ChatTopic) -> Unit,
    onPlayAudio: (String, String) -> Unit,
    onLoadMoreMessages: () -> Unit,
    onDiaryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The header sits outside the weighted box, so its height, padding included, is taken
        // first and the box gets whatever is left.
        VentHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 28.dp, bottom = 14.dp),
            onHistoryClick = onHistoryClick,
            onDiaryClick = onDiaryClick,
        )

        // weight(1f) gives this box all the height the header leaves; without it the list would
        // have no bounded height to scroll within.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            // Content order is fixed: mode selector, then topic row, then the whole message thread
            // as one item, spaced 14dp apart.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 210.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                item {
                    HomeChatModeSelectorItem(state = state, onModeSelected = onModeSelected)
                }
                item {
                    TopicRow(topics = state.recommendedTopics, onTopicClick = onTopicClick)
                }
                item {
                    MessageThread(
                        state = state,
                        onPlayAudio = onPlayAudio,
                        onLoadMoreMessages = onLoadMoreMessages,
                    )
                }
            }

            // The composer floats over the bottom of the list; the list's bottom padding keeps content clear of it.
            VentComposer(
                onSendMessage = onSendMessage,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            )
        }
    }
}
