/*
 * Builds the diary panel for one selected date. The class stores the values and callbacks it is
 * given, and invoke lays out a header above a list. The companion's buildDiaryContent fills that
 * list on whatever LazyListScope it receives. The list reads CalendarState through state and sends
 * changes to the view model as CalendarAction messages through trySendAction. Items appear in this
 * order: date, mood, intensity, trigger, content, an optional new-diary prompt, the day's entries,
 * the AI review and a save button.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaremex.mood.R
import com.quaremex.mood.ui.screens.edit.DiaryType
import com.quaremex.mood.ui.screens.home.design.PrimaryGradientButton
import java.time.LocalDate

/**
 * The plain values such as selectedMood, intensity and content are fixed for each instance, so
 * showing new values needs a new instance. The state holder is read at composition time instead.
 */
internal class DiaryContentLambda(
    private val onNewDiaryClick: (type: DiaryType, date: LocalDate) -> Unit,
    private val selectedDate: LocalDate,
    private val selectedDiary: Diary?,
    private val viewModel: CalendarViewModel,
    private val showDatePicker: MutableState<Boolean>,
    private val selectedMood: String,
    private val state: State<CalendarState>,
    private val intensity: Int,
    private val trigger: String,
    private val content: String,
    private val aiSummary: String,
    private val onDiaryClick: (diaryId: String?, date: LocalDate) -> Unit,
) {

    /**
     * Diary header on top, followed by the scrollable list of diary inputs.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header gets the same new-diary callback and date as the list, so both entry
            // points create diaries for selectedDate.
            DiaryHeader(
                onNewDiaryClick,
                selectedDate,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 28.dp,
                        end = 16.dp,
                        bottom = 14.dp
                    )
            )
            // weight(1f) makes the list take only the height left under the header, so it scrolls
            // inside that space rather than pushing the header off screen. The bottom padding of
            // 18 dp keeps the save button clear of the edge.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 18.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                content = {
                    buildDiaryContent(
                        selectedDiary,
                        selectedDate,
                        viewModel,
                        showDatePicker,
                        selectedMood,
                        state,
                        intensity,
                        trigger,
                        content,
                        onNewDiaryClick,
                        aiSummary,
                        onDiaryClick,
                        this,
                    )
                },
            )
        }
    }

    /**
     * The builders take everything as parameters instead of reading the class fields, so they can
     * fill any list scope without an instance.
     */
    companion object {

        /**
         * Adds the diary input items; the new-diary item only appears when no diary is selected.
         */
        fun buildDiaryContent(
            diary: Diary?,
            date: LocalDate,
            model: CalendarViewModel,
            showDatePicker: MutableState<Boolean>,
            selectedMood: String,
            state: State<CalendarState>,
            intensity: Int,
            trigger: String,
            content: String,
            onNewDiaryClick: (DiaryType, LocalDate) -> Unit,
            aiSummary: String,
            onDiaryClick: (String?, LocalDate) -> Unit,
            lazyColumn: LazyListScope,
        ) {
            // Every item and items call below registers on the passed scope, and the call order is
            // the order shown on screen.
            with(lazyColumn) {
                // Each item class is built with its values and then invoked with the LazyItemScope
                // receiver of the item block.
                item { DateSelectorItem(date, model, showDatePicker)(this) }
                item { MoodSelectorItem(selectedMood, state, model)(this) }
                item { IntensityCardItem(intensity, model)(this) }
                item { TriggerInputItem(trigger, model)(this) }
                item { ContentInputItem(content, model)(this) }
                // When a diary is selected, the new-diary prompt is left out. The entries from
                // displayDiaries are still listed either way.
                if (diary == null) {
                    item { EmptyDiaryItem(date, onNewDiaryClick)(this) }
                }
                // The day's diaries: each opens in the editor or is deleted.
                items(state.value.displayDiaries, key = { it.id }) { entry ->
                    DiaryEntryCard(
                        entry,
                        { onDiaryClick(entry.id, entry.date) },
                        { model.trySendAction(CalendarAction.DeleteDiary(entry.id)) },
                    )
                }
                // The AI review gets the same mood and content strings as the inputs above, plus
                // the state and model.
                item { AiReviewItem(aiSummary, selectedMood, content, state, model)(this) }
                item {
                    // The whole full-width Box handles the tap, so the gradient button inside only
                    // draws the label.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { saveSelectedDiary(model) }
                    ) {
                        // Reading state.value.isSaving here recomposes this item when the flag
                        // changes. While saving, the label switches to the loading string.
                        val label = if (state.value.isSaving) {
                            stringResource(R.string.stats_loading)
                        } else {
                            stringResource(R.string.calendar_save_button)
                        }
                        PrimaryGradientButton(label, Modifier.fillMaxWidth())
                    }
                }

            }
        }

        /**
         * The action carries no diary or field values, so which diary gets saved is left to the
         * view model.
         */
        fun saveSelectedDiary(model: CalendarViewModel) {
            model.trySendAction(CalendarAction.SaveSelectedDiary)
        }
    }
}
