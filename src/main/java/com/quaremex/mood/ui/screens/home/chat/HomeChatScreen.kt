/*
 * Renders the home chat tab and its session history list as Jetpack Compose UI driven by a
 * HomeChatViewModel. The two screen entry points collect the view model's stateFlow with lifecycle
 * awareness and pass it down as plain state. User gestures go back up only as HomeChatAction
 * values sent through trySendAction, and one-off HomeChatEvent values arrive through EventsEffect.
 * The lower composables hold no view-model reference and only draw state and forward callbacks,
 * apart from the composer, which keeps its own draft text and intensity. Timestamps in bubbles and
 * session rows share one formatter, so both show the same relative time style.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaremex.mood.R
import com.quaremex.mood.components.scaffold.MoodPullToRefreshState
import com.quaremex.mood.components.scaffold.MoodScaffold
import com.quaremex.mood.components.scaffold.rememberMoodPullToRefreshState
import com.quaremex.mood.components.snackbar.MoodSnackbarHost
import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState
import com.quaremex.mood.components.snackbar.model.rememberMoodSnackbarHostState
import com.quaremex.mood.ui.screens.home.chat.repository.ChatTopic
import com.quaremex.mood.ui.screens.home.design.MiniBotAvatar
import com.quaremex.mood.ui.screens.home.design.MoodBinCard
import com.quaremex.mood.ui.screens.home.design.MoodBinPage
import com.quaremex.mood.ui.screens.home.design.MoodBinTopicChip
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.screens.home.design.moodBinPrimaryGradient
import locals.LocalIntentManager
import base.LifecycleEventEffect
import base.EventsEffect
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import intent.IntentManager

/**
 * Entry point of the chat tab that connects the view model to the stateless scaffold. Every
 * callback is turned into a HomeChatAction, except history, which navigates directly.
 * onDimBottomNavBarRequest and onNavigateToAboutScreen are accepted but not passed on.
 */
@Composable
fun HomeChatScreen(
    viewModel: HomeChatViewModel,
    onDimBottomNavBarRequest: (Boolean) -> Unit,
    onNavigateToAddFolderScreen: (String?) -> Unit,
    onNavigateToAboutScreen: () -> Unit,
    onNavigateToHistoryScreen: () -> Unit,
    intentManager: IntentManager = LocalIntentManager.current,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Pull-to-refresh is created with refreshingEnabled set to false, while isRefreshing still
    // comes from state and onRefresh still sends RefreshPull.
    val pullToRefreshState = rememberMoodPullToRefreshState(
        refreshingEnabled = false,
        isRefreshing = state.isRefreshing,
        onRefresh = { viewModel.trySendAction(HomeChatAction.RefreshPull) }
    )
    val snackbarHostState = rememberMoodSnackbarHostState()
    // 页面回到前台时通知 ViewModel
    LifecycleEventEffect { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // This runs on every return to the foreground, including the first resume after the
            // screen is composed, so the view model gets a LifecycleResumed action each time.
            viewModel.trySendAction(HomeChatAction.LifecycleResumed)
        }
    }
    // Only ShowSnackbar events are handled here, and any other HomeChatEvent type reaches this
    // block and is ignored. showSnackbar is a suspend call, so it runs inside the effect's
    // coroutine and not during composition.
    EventsEffect(viewModel) { event ->
        if (event is HomeChatEvent.ShowSnackbar) {
            snackbarHostState.showSnackbar(event.data)
        }
    }
    // onDiaryClick reads the delegated state property when the click happens, so it passes the
    // session id current at that moment. That id may be null because the navigation callback
    // accepts a String?.
    HomeChatScreenScaffold(
        state = state,
        onTopicClick = { viewModel.trySendAction(HomeChatAction.TopicClick(it)) },
        onModeSelected = { viewModel.trySendAction(HomeChatAction.SelectMode(it)) },
        onSendMessage = { viewModel.trySendAction(HomeChatAction.SendMessage(it)) },
        onPlayAudio = { messageId, text ->
            viewModel.trySendAction(HomeChatAction.PlayAudio(messageId, text))
        },
        onLoadMoreMessages = { viewModel.trySendAction(HomeChatAction.LoadMoreMessages) },
        onHistoryClick = onNavigateToHistoryScreen,
        onDiaryClick = { onNavigateToAddFolderScreen(state.currentSessionId) },
        pullToRefreshState = pullToRefreshState,
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Stateless layout shell that puts the snackbar host and pull-to-refresh around the page, which
 * makes it usable without a view model.
 */
@Composable
fun HomeChatScreenScaffold(
    state: HomeChatState,
    onTopicClick: (ChatTopic) -> Unit,
    onModeSelected: (HomeChatMode) -> Unit,
    onSendMessage: (String) -> Unit,
    onPlayAudio: (String, String) -> Unit,
    onLoadMoreMessages: () -> Unit,
    onHistoryClick: () -> Unit,
    pullToRefreshState: MoodPullToRefreshState,
    snackbarHostState: MoodSnackbarHostState,
    onDiaryClick: () -> Unit,
) {
    MoodScaffold(
        snackbarHost = { MoodSnackbarHost(moodHostState = snackbarHostState) },
        pullToRefreshState = pullToRefreshState,
        containerColor = MoodBinUi.page,
    ) {
        MoodBinPage {
            // These arguments are positional. onHistoryClick, onLoadMoreMessages and onDiaryClick
            // all share the type () -> Unit, so a change in order here or in
            // HomeChatScreenScaffoldContent's parameters would swap callbacks and still compile.
            HomeChatScreenScaffoldContent(
                onHistoryClick, onSendMessage, state, onModeSelected, onTopicClick, onPlayAudio,
                onLoadMoreMessages, onDiaryClick,
            )
        }
    }
}

/**
 * Draws the conversation top to bottom. The optional load-more pill comes first, followed by
 * either one welcome bubble or one bubble per message in list order.
 */
@Composable
internal fun MessageThread(
    state: HomeChatState,
    onPlayAudio: (String, String) -> Unit,
    onLoadMoreMessages: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (state.hasMoreMessages) {
            // The pill is clickable only while isLoadingMoreMessages is false, so repeated taps
            // during a load send no further LoadMoreMessages actions. Its label switches to the
            // loading text at the same time.
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(32.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(MoodBinUi.card)
                    .clickable(!state.isLoadingMoreMessages, onClick = onLoadMoreMessages)
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    if (state.isLoadingMoreMessages) stringResource(R.string.home_history_loading_more) else stringResource(R.string.home_history_load_more),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = MoodBinUi.blue
                )
            }
        }
        // The welcome bubble uses a fixed id so that playingMessageId can match it in the same way
        // as a real message, which lets its audio chip show the playing state.
        if (state.messages.isEmpty()) {
            // 没有消息时显示默认欢迎气泡
            ChatBubble(
                messageId = "default-welcome-bubble",
                isUser = false,
                text = stringResource(R.string.home_chat_welcome),
                time = stringResource(R.string.home_welcome_time),
                botName = state.userName.ifBlank { stringResource(R.string.home_bin_name) },
                isPlaying = state.playingMessageId == "default-welcome-bubble",
                onPlayAudio = onPlayAudio,
            )
        } else {
            state.messages.forEach { message ->
                val text = if (message.isStreaming && message.content.isBlank()) {
                    stringResource(R.string.home_chat_streaming_placeholder)
                } else {
                    message.content
                }
                val time = toBubbleTime(message.timestamp)
                // Audio is hidden while a message is still streaming or its text is blank, so
                // playback only gets final, non-empty text. botName falls back to the
                // home_bin_name string when userName is blank.
                ChatBubble(
                    messageId = message.id,
                    isUser = message.isUser,
                    text = text,
                    time = time,
                    botName = state.userName.ifBlank { stringResource(R.string.home_bin_name) },
                    isPlaying = state.playingMessageId == message.id,
                    showAudio = !message.isStreaming && text.isNotBlank(),
                    onPlayAudio = onPlayAudio
                )
            }
        }
    }
}

/**
 * Lays out one message. User messages are right-aligned on the primary gradient with white text.
 * Other messages are left-aligned with an avatar and a name label on a card-coloured fill. Below
 * the bubble are the time and an optional audio chip.
 */
@Composable
private fun ChatBubble(
    messageId: String,
    isUser: Boolean,
    text: String,
    time: String,
    botName: String,
    isPlaying: Boolean,
    showAudio: Boolean = true,
    onPlayAudio: (String, String) -> Unit
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = if (isUser) Arrangement.End else Arrangement.Start
    ) {
        if (!isUser) {
            MiniBotAvatar(Modifier.padding(top = 4.dp))
            Spacer(Modifier.size(8.dp))
        }
        Column(horizontalAlignment = if (isUser) Alignment.End else Alignment.Start) {
            if (!isUser) {
                Text(
                    botName,
                    Modifier.padding(start = 2.dp, bottom = 3.dp),
                    fontSize = 10.sp,
                    color = MoodBinUi.subtle
                )
            }
            // Bubble width is capped at 286dp so that long text wraps. Both background branches
            // must be a Brush, so the card colour is given as a vertical gradient of the same
            // colour twice.
            Box(
                Modifier
                    .widthIn(max = 286.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(
                        if (isUser) moodBinPrimaryGradient else Brush.verticalGradient(listOf(MoodBinUi.card, MoodBinUi.card))
                    )
                    .padding(horizontal = 14.dp, vertical = 12.dp)
            ) {
                Text(
                    text, fontSize = 14.sp,
                    color = if (isUser) Color.White else MoodBinUi.ink,
                    lineHeight = 21.sp
                )
            }
            Row(
                Modifier.padding(top = 4.dp, end = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(time, fontSize = 10.sp, color = MoodBinUi.subtle)
                if (showAudio) {
                    // The chip calls onPlayAudio with the same id and text whether it shows play
                    // or stop. isPlaying only changes the icon and label, and the start-or-stop
                    // decision is left to whoever handles the callback.
                    Row(
                        Modifier
                            .height(24.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(if (isUser) MoodBinUi.muted else MoodBinUi.card)
                            .clickable { onPlayAudio(messageId, text) }
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            if (isPlaying) Icons.Default.Stop else Icons.Default.PlayArrow,
                            stringResource(
                                if (isPlaying) R.string.home_audio_pause_description else R.string.home_audio_play_description
                            ),
                            tint = MoodBinUi.blue,
                            modifier = Modifier.size(14.dp)
                        )
                        Text(
                            stringResource(
                                if (isPlaying) R.string.home_audio_pause else R.string.home_audio_play
                            ),
                            color = MoodBinUi.blue,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the topic chips in a wrapping row. Each chip gets its label by position, so the first
 * topic uses the first string. The list of topics can hold at most six entries, one per label.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PresetTopicRow(topics: List<ChatTopic>, onTopicClick: (ChatTopic) -> Unit) {
    val labels = listOf(
        stringResource(R.string.home_topic_frame),
        stringResource(R.string.home_topic_treat),
        stringResource(R.string.home_topic_room),
        stringResource(R.string.home_topic_meal),
        stringResource(R.string.home_topic_focus),
        stringResource(R.string.home_topic_morning)
    )
    FlowRow(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        topics.forEachIndexed { index, topic ->
            MoodBinTopicChip(labels[index], { onTopicClick(topic) })
        }
    }
}

/**
 * Header row with the title and hint on the left and two 40dp icon buttons on the right. The
 * buttons open the diary and the history, and SpaceBetween pushes them apart.
 */
@Composable
internal fun VentHeader(modifier: Modifier = Modifier, onHistoryClick: () -> Unit, onDiaryClick: () -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        Column {
            Text(
                stringResource(R.string.home_chat_label),
                color = MoodBinUi.ink,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                stringResource(R.string.home_topic_hint),
                color = MoodBinUi.subtle,
                fontSize = 13.sp
            )
        }
        Row {
            IconButton(onClick = onDiaryClick, modifier = Modifier.size(40.dp)) {
                Icon(Icons.Default.EditNote, stringResource(R.string.home_chat_to_diary), tint = MoodBinUi.ink)
            }
            IconButton(onClick = onHistoryClick, modifier = Modifier.size(40.dp)) {
                Icon(
                    Icons.Default.History,
                    contentDescription = stringResource(R.string.home_history),
                    tint = MoodBinUi.ink
                )
            }
        }
    }
}

/**
 * Text input card with an intensity picker and a send label. The draft and intensity are kept with
 * remember in this composable, so they are reset once it leaves composition.
 */
@Composable
internal fun VentComposer(onSendMessage: (String) -> Unit, modifier: Modifier = Modifier) {
    var input by remember { mutableStateOf("") }
    var intensity by remember { mutableFloatStateOf(7f) }
    var intensityExpanded by remember { mutableStateOf(false) }
    MoodBinCard(modifier.fillMaxWidth()) {
        Column {
            // The text colour switches to subtle while the field is blank. The hint is drawn under
            // inner() in the same Box, so it is shown only until the first character is typed.
            BasicTextField(
                value = input, onValueChange = { input = it }, textStyle = TextStyle(
                    color = if (input.isBlank()) MoodBinUi.subtle else MoodBinUi.ink, fontSize = 14.sp
                ),
                decorationBox = { inner ->
                    Box(Modifier.padding(14.dp)) {
                        if (input.isBlank()) Text(
                            stringResource(R.string.home_composer_hint),
                            color = MoodBinUi.subtle
                        )
                        inner()
                    }
                }
            )
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Box {
                    // The label is taken from the current intensity, cut to an Int. The starting
                    // value of 7f becomes 7 and shows the heavy label.
                    Text(homeIntensityLabel(intensity.toInt()), fontSize = 12.sp, modifier = Modifier.clickable { intensityExpanded = !intensityExpanded })
                    DropdownMenu(intensityExpanded, { intensityExpanded = false }) {
                        listOf(
                            R.string.home_intensity_critical to 0,
                            R.string.home_intensity_heavy to 3,
                            R.string.home_intensity_medium to 5,
                            R.string.home_intensity_light to 7,
                            R.string.home_intensity_very_light to 9
                        ).forEach { (titleRes, _) ->
                            DropdownMenuItem({ Text(stringResource(titleRes)) }, {
                                // The chosen item is mapped to a value that falls inside that same
                                // label's range in homeIntensityLabel. For example, heavy sets 7f,
                                // which maps back to heavy because it is at least 6 and below 8.
                                // The paired numbers in the list are not read.
                                intensity = when (titleRes) {
                                    R.string.home_intensity_critical -> 9f
                                    R.string.home_intensity_heavy -> 7f
                                    R.string.home_intensity_medium -> 5f
                                    R.string.home_intensity_light -> 3f
                                    else -> 1f
                                }
                                intensityExpanded = false
                            })
                        }
                    }
                }
                Spacer(Modifier.weight(1f))
                // Tapping the send label passes the field's text as it stands to onSendMessage and
                // then clears the draft. The intensity is not passed with the text.
                Text(stringResource(R.string.home_say_to_bin), fontSize = 10.sp, modifier = Modifier.clickable { onSendMessage(input); input = "" })
            }
        }
    }
}

/**
 * Buckets a 0–10 style intensity from the top down. Values of 8 and up give critical, 6–7 heavy,
 * 4–5 medium and 2–3 light. Anything lower, including negatives, gives very light.
 */
@Composable
internal fun homeIntensityLabel(intensity: Int): String {
    return when {
        intensity >= 8 -> stringResource(R.string.home_intensity_critical)
        intensity >= 6 -> stringResource(R.string.home_intensity_heavy)
        intensity >= 4 -> stringResource(R.string.home_intensity_medium)
        intensity >= 2 -> stringResource(R.string.home_intensity_light)
        else -> stringResource(R.string.home_intensity_very_light)
    }
}

/**
 * Fixed-height, centred text block used to show status messages in the history list.
 */
@Composable
internal fun HistoryStateText(text: String) {
    Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
        Text(text, color = MoodBinUi.subtle, fontSize = 14.sp)
    }
}

/**
 * History entry point that shares HomeChatViewModel with the chat tab. It sets up the same
 * disabled pull-to-refresh wiring but has no snackbar host.
 */
@Composable
fun HomeChatHistoryScreen(
    viewModel: HomeChatViewModel,
    onBackClick: () -> Unit,
    onSessionClick: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val pullToRefreshState = rememberMoodPullToRefreshState(
        refreshingEnabled = false,
        isRefreshing = state.isRefreshing,
        onRefresh = { viewModel.trySendAction(HomeChatAction.RefreshPull) }
    )
    MoodScaffold(
        pullToRefreshState = pullToRefreshState,
        containerColor = MoodBinUi.page
    ) {
        MoodBinPage {
            // rememberUpdatedState wraps the collected value in a State, so the content reads the
            // latest state on each access instead of a copy captured at call time.
            HomeChatHistoryContent(rememberUpdatedState(state), viewModel, onBackClick, onSessionClick)
        }
    }
}

/**
 * One history card. The title is kept to a single line and given weight(1f), so the timestamp
 * always keeps its room. isSelected changes only the colour of the preview text.
 */
@Composable
internal fun ChatSessionRow(session: ChatSession, isSelected: Boolean, onClick: () -> Unit) {
    MoodBinCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(
            Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    session.title.ifBlank { stringResource(R.string.home_session_title_empty) },
                    color = MoodBinUi.ink,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    toBubbleTime(session.timestamp),
                    color = MoodBinUi.subtle,
                    fontSize = 11.sp
                )
            }
            // The preview falls back to the welcome message when it is blank, and is limited to
            // two lines.
            Text(
                session.preview.ifBlank { stringResource(R.string.home_welcome_message) },
                color = if (isSelected) MoodBinUi.blue else MoodBinUi.subtle,
                fontSize = 13.sp,
                lineHeight = 18.sp,
                maxLines = 2
            )
        }
    }
}

/**
 * Formats epoch milliseconds in the device's default time zone. A time today gives only the time,
 * such as 14:05. A time yesterday passes that same time into the yesterday string resource. Any
 * other day gives a month/day form, such as 03/07 09:30.
 */
@Composable
private fun toBubbleTime(millis: Long): String {
    val dt = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime()
    val date = dt.toLocalDate()
    return when {
        // The comparison is by calendar date and not by elapsed time, so 23:59 the previous
        // evening already counts as yesterday.
        date == LocalDate.now() -> dt.format(DateTimeFormatter.ofPattern("HH:mm"))
        date == LocalDate.now().minusDays(1) -> stringResource(
            R.string.home_time_yesterday,
            dt.format(
                DateTimeFormatter.ofPattern(
                    "HH:mm"
                )
            )
        )

        else -> dt.format(DateTimeFormatter.ofPattern("MM/dd HH:mm"))
    }
}
