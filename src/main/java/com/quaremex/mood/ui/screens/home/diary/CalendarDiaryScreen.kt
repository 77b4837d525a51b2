/*
 * Assembles the diary tab from CalendarViewModel state and a set of stateless cards.
 * CalendarDiaryScreen collects the state, passes the current snapshot, the view model and the
 * date-picker flag to DiaryContentLambda, and opens CalendarDatePickerDialog while that flag is
 * true; a picked date goes back to the view model as SelectDate. The card composables below hold
 * no state of their own: each draws from its parameters, reports taps through callbacks and takes
 * its colours from MoodBinUi at composition. Dates move as LocalDate and become milliseconds only
 * inside the picker.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaremex.mood.components.scaffold.MoodScaffold
import com.quaremex.mood.components.snackbar.MoodSnackbarHost
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState
import com.quaremex.mood.components.snackbar.model.rememberMoodSnackbarHostState
import com.quaremex.mood.ui.screens.edit.DiaryType
import com.quaremex.mood.ui.screens.home.design.MoodBinCard
import com.quaremex.mood.ui.screens.home.design.MoodBinPage
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.screens.home.design.SectionTitle
import com.quaremex.mood.ui.screens.home.moodtag.MoodTag
import base.EventsEffect
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The diary tab: one page per day. The page body is [DiaryContentLambda] (header, the day's inputs,
 * the day's entries and the save button); view model events become snackbars here, and the date
 * picker flag is owned here.
 */
@Composable
fun CalendarDiaryScreen(
    onDiaryClick: (String?, LocalDate) -> Unit,
    onNewDiaryClick: (DiaryType, LocalDate) -> Unit,
    viewModel: CalendarViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // state only refreshes while the screen is visible; the State object itself is also passed
    // into DiaryContentLambda next to its unpacked fields.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = rememberMoodSnackbarHostState()
    // remember keeps the flag across recompositions only; unlike rememberSaveable it does not
    // survive the activity being recreated, so an open picker is closed afterwards.
    val showDatePicker = remember { mutableStateOf(false) }

    EventsEffect(viewModel) { event -> snackbarEventHandler(snackbarHostState, event) }

    // containerColor is read from MoodBinUi when the scaffold composes, so a dark-mode switch
    // shows once this screen recomposes.
    MoodScaffold(
        snackbarHost = { MoodSnackbarHost(snackbarHostState) },
        containerColor = MoodBinUi.page,
    ) {
        MoodBinPage {
            // Reading state.value here ties the page content to every state change, so any new
            // state rebuilds the page.
            val current = state.value
            // A new snapshot object on each recomposition, so the items show the latest drafts.
            DiaryContentLambda(
                onNewDiaryClick,
                current.selectedDate,
                current.selectedDiary,
                viewModel,
                showDatePicker,
                current.draftMoodTag,
                state,
                current.draftIntensity,
                current.draftTriggerEvent,
                current.draftContent,
                current.draftAiSummary.orEmpty(),
                onDiaryClick,
            )()
        }
    }

    // The dialog sits outside the scaffold and exists only while the flag is set; confirming
    // clears the flag before sending SelectDate, so the dialog closes whatever the view model does
    // with the date.
    if (showDatePicker.value) {
        // The picker state is remembered inside the dialog, which leaves composition when closed,
        // so each opening starts again from the current selectedDate.
        CalendarDatePickerDialog(
            selectedDate = state.value.selectedDate,
            onDateSelected = { date ->
                showDatePicker.value = false
                viewModel.trySendAction(CalendarAction.SelectDate(date))
            },
            onDismissRequest = { onDatePickerDismiss(showDatePicker) },
        )
    }
}

/** Shows a view model event as a snackbar; a scroll request has no list to act on here. */
private fun snackbarEventHandler(hostState: MoodSnackbarHostState, event: CalendarEvent) {
    // showSnackbar is called from a plain function, so it does not suspend here; only the message
    // of MoodSnackbarData is set.
    when (event) {
        is CalendarEvent.ShowSnackbar -> hostState.showSnackbar(MoodSnackbarData(message = event.message))
        is CalendarEvent.ScrollToDiary -> Unit
    }
}

/**
 * Cancel, a dismiss request from the dialog and a confirm with no date all end here, leaving the
 * selected date unchanged.
 */
private fun onDatePickerDismiss(showDatePicker: MutableState<Boolean>) {
    showDatePicker.value = false
}

/**
 * Page title for the selected day, the search and filter marks and the button that starts a new
 * diary on that day.
 */
@Composable
fun DiaryHeader(
    onNewDiaryClick: (DiaryType, LocalDate) -> Unit,
    date: LocalDate,
    modifier: Modifier = Modifier,
) {
    // The title column takes weight 1f, so it gets whatever width the trailing items leave while
    // they keep their natural size.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            // M is unpadded, so a single-digit month shows one digit after the four-digit year.
            Text(
                text = date.format(DateTimeFormatter.ofPattern("yyyy年M月", Locale.CHINESE)),
                color = MoodBinUi.ink,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            // EEEE with Locale.CHINESE gives the full Chinese weekday name after the month and
            // day.
            Text(
                text = date.format(DateTimeFormatter.ofPattern("M月d日 EEEE", Locale.CHINESE)),
                color = MoodBinUi.subtle,
                fontSize = 13.sp,
            )
        }
        // lambda_2, lambda_3 and lambda_1 take no arguments, so what they draw never depends on
        // the date; only the button around lambda_1 is wired to an action.
        ComposableSingletonsCalendarDiaryScreenKt.lambda_2()
        Spacer(modifier = Modifier.width(12.dp))
        ComposableSingletonsCalendarDiaryScreenKt.lambda_3()
        IconButton(onClick = { diaryHeaderNewClick(onNewDiaryClick, date) }) {
            ComposableSingletonsCalendarDiaryScreenKt.lambda_1()
        }
    }
}

/**
 * Always passes DiaryType.Markdown with the header's date, whatever type earlier diaries of that
 * day have.
 */
private fun diaryHeaderNewClick(onNewDiaryClick: (DiaryType, LocalDate) -> Unit, date: LocalDate) {
    onNewDiaryClick(DiaryType.Markdown, date)
}

/** The selected day with buttons for the day before and after; tapping the date opens the picker. */
@Composable
fun DateSelector(
    selectedDate: LocalDate,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onOpenPicker: () -> Unit,
) {
    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onPrevious) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "前一天", tint = MoodBinUi.navy)
            }
            // The middle row takes the width between the arrows; clip before clickable keeps the
            // press ripple inside the 12dp corners, and padding after clickable puts the 10dp
            // margin inside the tap area.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = onOpenPicker)
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.DateRange, contentDescription = null, tint = MoodBinUi.blue, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(8.dp))
                // toString prints ISO yyyy-MM-dd with padded month and day, unlike the unpadded
                // Chinese format in DiaryHeader.
                Text(
                    text = selectedDate.toString(),
                    color = MoodBinUi.ink,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            IconButton(onClick = onNext) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "后一天", tint = MoodBinUi.navy)
            }
        }
    }
}

/** The mood row inside its card. */
@Composable
fun MoodSelector(
    moodTags: List<MoodTag>,
    selectedMood: String,
    onMoodSelected: (String) -> Unit,
) {
    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        // A new MoodSelectorRow is built and invoked on each recomposition of the card.
        MoodSelectorRow(moodTags, selectedMood, onMoodSelected)()
    }
}

/** One mood tag: a dot in the tag's colour and its name; the selected one is outlined. */
@Composable
fun MoodIconOption(
    tag: MoodTag,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // A tag whose colorHex cannot be parsed still renders, in the fallback colour from
    // parseTagColor.
    val color = parseTagColor(tag.colorHex)
    // Unselected tags keep a zero-width transparent border, so both states share one modifier
    // chain; the border comes before padding, so it traces the outer rounded edge.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(18.dp))
            .background(if (selected) color.copy(alpha = 0.16f) else MoodBinUi.muted.copy(alpha = 0.5f))
            .border(
                BorderStroke(if (selected) 1.5.dp else 0.dp, if (selected) color else Color.Transparent),
                RoundedCornerShape(18.dp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(color),
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = tag.name,
            color = MoodBinUi.ink,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}

/**
 * parseColor accepts forms such as #RRGGBB, #AARRGGBB and some colour names and throws otherwise;
 * a value like #abc is caught and replaced by the fixed fallback.
 */
private fun parseTagColor(colorHex: String): Color =
    runCatching { Color(android.graphics.Color.parseColor(colorHex)) }.getOrDefault(Color(0xFF4B6CF3))

/**
 * A titled text input in a card. The hint doubles as the field's placeholder; a counter, when
 * given, shows under the field.
 */
@Composable
fun DiaryInputCard(
    label: String,
    hint: String,
    value: String,
    minHeight: Int,
    onValueChange: (String) -> Unit,
    counter: String? = null,
) {
    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(14.dp)) {
            SectionTitle(label)
            Spacer(modifier = Modifier.size(8.dp))
            // The field is controlled: it shows only value, so typed text appears only once the
            // caller feeds it back; minHeight is a floor, so the field grows with longer text.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = minHeight.dp),
                placeholder = { DiaryInputPlaceholder(hint)() },
                textStyle = androidx.compose.ui.text.TextStyle(color = MoodBinUi.ink, fontSize = 14.sp),
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MoodBinUi.blue,
                    unfocusedBorderColor = MoodBinUi.line,
                    cursorColor = MoodBinUi.blue,
                ),
            )
            // A null counter adds nothing; otherwise it sits right-aligned 6dp below the field.
            if (counter != null) {
                Text(
                    text = counter,
                    color = MoodBinUi.subtle,
                    fontSize = 12.sp,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 6.dp),
                )
            }
        }
    }
}

/** Shown when the day has no diary yet: opens the editor for a new one on that day. */
@Composable
fun EmptyDiaryCard(
    date: LocalDate,
    onClick: () -> Unit,
) {
    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                SectionTitle("这一天还没有日记", date.format(DateTimeFormatter.ofPattern("M月d日", Locale.CHINESE)))
            }
            // date only labels the card; onClick gets no arguments, so the caller must already
            // know the day.
            TextButton(onClick = onClick) {
                Text("写新日记", color = MoodBinUi.blue, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/** One diary of the day: tapping it opens the editor; the delete button removes it. */
@Composable
fun DiaryEntryCard(
    diary: Diary,
    onOpen: () -> Unit,
    onDelete: () -> Unit,
) {
    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        // The whole row and the 打开 button both call onOpen; the 删除 button is its own clickable, so
        // its tap is consumed there and does not also open the diary.
        Row(
            modifier = Modifier
                .clickable(onClick = onOpen)
                .padding(start = 14.dp, top = 10.dp, bottom = 10.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // A blank title falls back to mood tag and intensity: moodTag X with intensity 7
                // shows as "X · 7/10".
                Text(
                    text = diary.title.ifBlank { "${diary.moodTag} · ${diary.intensity}/10" },
                    color = MoodBinUi.ink,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Content is cut to at most two lines with an ellipsis, so a long entry does not
                // stretch the card.
                Text(
                    text = diary.content,
                    color = MoodBinUi.subtle,
                    fontSize = 13.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            TextButton(onClick = onOpen) {
                Text("打开", color = MoodBinUi.blue)
            }
            TextButton(onClick = onDelete) {
                Text("删除", color = MoodBinUi.red)
            }
        }
    }
}

/** The AI review of the day's draft, with the button that asks for one. */
@Composable
fun AiReviewCard(
    summary: String,
    isGenerating: Boolean,
    enabled: Boolean,
    onGenerate: () -> Unit,
) {
    MoodBinCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SectionTitle("AI 复盘", modifier = Modifier.weight(1f))
                // While generating, the spinner replaces the button, so a second request cannot
                // start from this card.
                if (isGenerating) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = MoodBinUi.blue,
                        strokeWidth = 2.dp,
                    )
                } else {
                    // enabled comes from the caller; the label reads 重新生成 once a summary exists
                    // and 生成复盘 before that, and turns subtle when disabled.
                    TextButton(onClick = onGenerate, enabled = enabled) {
                        Text(
                            text = if (summary.isBlank()) "生成复盘" else "重新生成",
                            color = if (enabled) MoodBinUi.blue else MoodBinUi.subtle,
                        )
                    }
                }
            }
            // A blank summary shows the prompt text instead, so the card never renders without
            // body text.
            if (summary.isNotBlank()) {
                Spacer(modifier = Modifier.size(6.dp))
                Text(text = summary, color = MoodBinUi.ink, fontSize = 14.sp, lineHeight = 21.sp)
            } else {
                Text(text = "选择心情并写下感受后，可以让 AI 帮你复盘这一天", color = MoodBinUi.subtle, fontSize = 12.sp)
            }
        }
    }
}

/**
 * Material date picker over the selected day. The picker works in UTC milliseconds, so both ways
 * convert at UTC midnight.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CalendarDatePickerDialog(
    selectedDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Converting at UTC midnight gives the millisecond value the picker expects for that day.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
    )
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = {
                    val millis = datePickerState.selectedDateMillis
                    if (millis == null) {
                        onDismissRequest()
                    } else {
                        // Reading the millis back in UTC keeps the day: in a zone five hours
                        // behind UTC, midnight UTC would fall on the evening before and return the
                        // previous day.
                        onDateSelected(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
                    }
                },
                content = ComposableSingletonsCalendarDiaryScreenKt.lambda_4,
            )
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest, content = ComposableSingletonsCalendarDiaryScreenKt.lambda_5)
        },
    ) {
        DatePicker(state = datePickerState)
    }
}
