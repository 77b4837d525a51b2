/*
 * Builds the diary screen in Compose. DiaryScreen reads the view model's state flow and sends
 * DiaryAction values through its action channel. It shows each event from the view model's event
 * flow in a snackbar. Loading and saving both go through that channel: the load is sent when a
 * session id is given, and the save is sent from the top bar button. The other composables keep no
 * state of their own; they show values from the caller and report changes through callbacks. Dates
 * arrive as yyyy-MM-dd strings and are shown through formatDate.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldefen.core.vault.db.entity.DiaryEntity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import tags.MoodTags

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiaryScreen(
    sessionId: String? = null,
    viewModel: DiaryViewModel = hiltViewModel()
) {
    // The result stays a State holder rather than an unwrapped value, and it is passed on as is to
    // DiaryScreenContent.
    val state = viewModel.stateFlow.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Keyed on sessionId, so the load is sent on first composition and again whenever the id
    // changes; a null id sends nothing.
    LaunchedEffect(sessionId) {
        if (sessionId != null) {
            viewModel.actionChannel.send(DiaryAction.LoadDiaryFromSession(sessionId))
        }
    }

    // Keyed on Unit, this collects once for as long as the screen is in composition; every event
    // shows a snackbar.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect(DiarySnackbarCollector(snackbarHostState))
    }

    // onClick cannot suspend, so the save button launches its send in the composition-bound scope,
    // which is cancelled once the screen leaves composition.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("日记") },
                actions = {
                    TextButton(onClick = { scope.launch { viewModel.actionChannel.send(DiaryAction.SaveDiary) } }) {
                        Text("保存")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        // Date, mood, intensity, trigger, text and AI review, then the recent diaries.
        DiaryScreenContent(paddingValues, state, scope, viewModel)
    }
}

@Composable
fun DateSelector(currentDate: String, onDateClick: () -> Unit) {
    // The click target is the whole bar, so a tap anywhere on it calls onDateClick.
    Surface(modifier = Modifier.fillMaxWidth().clickable(onClick = onDateClick), color = MaterialTheme.colorScheme.primaryContainer) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description, so screen readers skip it and read only the
                // date text.
                Icon(Icons.Filled.DateRange, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimaryContainer)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = formatDate(currentDate), color = MaterialTheme.colorScheme.onPrimaryContainer, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

@Composable
fun IntensitySelector(intensity: Int, onValueChange: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("情绪强度", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("$intensity/10", color = MaterialTheme.colorScheme.primary, fontSize = 16.sp)
        }
        // Eight steps give the slider ten stops, one for each whole value from 1 to 10. toInt
        // truncates the reported float, so a value of 6.0 is passed on as 6.
        Slider(value = intensity.toFloat(), onValueChange = { v -> onValueChange(v.toInt()) }, valueRange = 1f..10f, steps = 8)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoodTagSelector(selectedTag: String, onTagSelected: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("今天的心情", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // Tags are laid out four per row; ten tags, for example, would give rows of 4, 4 and 2.
        MoodTags.ALL.chunked(4).forEach { row ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { tag ->
                    val selected = selectedTag == tag
                    FilterChip(
                        selected = selected,
                        onClick = { onTagSelected(tag) },
                        label = { Text(tag) },
                        modifier = Modifier.weight(1f)
                    )
                }
                // Fill a short last row so every chip keeps the same width
                repeat(4 - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}

@Composable
fun DiaryListItem(diary: DiaryEntity, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(formatDate(diary.date), fontWeight = FontWeight.Medium)
                Text("${diary.mood_tag} · ${diary.intensity}/10", color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
            }
            // Content longer than 100 characters is cut to its first 100 and given an ellipsis, so
            // 150 characters show as 100 plus "...". maxLines can clip the text further.
            Text(diary.content.take(100) + if (diary.content.length > 100) "..." else "", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp, maxLines = 2)
        }
    }
}

/**
 * Parses the input in the default locale and renders month, day and weekday with Chinese names. A
 * ParseException, or a null result rejected by requireNotNull, returns the input unchanged.
 * Parsing is lenient by default, so month 13 rolls into the next year instead of failing.
 */
private fun formatDate(date: String): String = try {
    // SimpleDateFormat is not thread-safe, so both formatters are created on each call rather than
    // shared.
    val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val target = SimpleDateFormat("M月d日 EEEE", Locale.CHINESE)
    target.format(requireNotNull(fmt.parse(date)))
} catch (e: Exception) { date }
