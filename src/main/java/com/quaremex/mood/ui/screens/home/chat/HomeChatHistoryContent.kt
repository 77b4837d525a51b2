/*
 * Renders the chat history screen: a header with a back button, title and hint, then a scrolling
 * list of chat sessions read from HomeChatState. Picking a session sends SelectSession to the view
 * model and then calls onSessionClick so the caller can navigate. A "load more" row at the end
 * sends LoadMoreSessions. Loading and empty messages appear only while the session list is empty.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaremex.mood.R
import com.quaremex.mood.ui.screens.home.design.MoodBinUi

/**
 * The state arrives as a State holder instead of a plain value, and it is only read inside the
 * LazyColumn builder, so each new state value reruns that builder.
 */
@Composable
internal fun HomeChatHistoryContent(
    state: State<HomeChatState>,
    viewModel: HomeChatViewModel,
    onBackClick: () -> Unit,
    onSessionClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.size(48.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = MoodBinUi.ink,
                    modifier = Modifier.size(28.dp)
                )
            }
            Column {
                Text(
                    stringResource(R.string.home_chat_history_title),
                    color = MoodBinUi.ink,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    stringResource(R.string.home_chat_history_hint),
                    color = MoodBinUi.subtle,
                    fontSize = 13.sp
                )
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // This shadows the State parameter with one snapshot, so every check and row below
            // reads the same value.
            val state = state.value
            // Only an empty list gets a placeholder: empty and loading shows the loading text,
            // empty and idle shows the empty text, and a non-empty list shows neither. Loading
            // more pages is shown by the footer label instead.
            if (state.sessions.isEmpty() && state.isLoadingSessions) {
                item {
                    HistoryStateText(stringResource(R.string.home_chat_history_loading))
                }
            } else if (state.sessions.isEmpty()) {
                item {
                    HistoryStateText(stringResource(R.string.home_chat_history_empty))
                }
            }
            // Keying rows by session id keeps row identity stable when pages are appended. Ids
            // must be unique, because LazyColumn rejects duplicate keys.
            items(
                state.sessions,
                key = { it.id }) { session ->
                ChatSessionRow(
                    session,
                    state.currentSessionId == session.id,
                    {
                        // The selection is sent before onSessionClick runs, so the view model gets
                        // the new session id before the caller navigates.
                        viewModel.trySendAction(HomeChatAction.SelectSession(session.id))
                        onSessionClick()
                    }
                )
            }
            // The footer needs a non-empty list, so it can never ask for the first page; that page
            // has to be loaded elsewhere.
            if (state.hasMoreSessions && state.sessions.isNotEmpty()) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MoodBinUi.card)
                            .clickable(enabled = !state.isLoadingSessions) {
                                viewModel.trySendAction(HomeChatAction.LoadMoreSessions)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The same row doubles as the progress indicator: its label switches to
                        // the loading-more text while isLoadingSessions is true.
                        Text(
                            text = stringResource(
                                if (state.isLoadingSessions) R.string.home_chat_loading_more
                                else R.string.home_chat_load_more
                            ),
                            color = MoodBinUi.blue,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
