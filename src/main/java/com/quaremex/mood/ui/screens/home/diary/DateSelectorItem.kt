/*
 * Shows the date selector for a diary item. The arrow callbacks send ShiftSelectedDate actions
 * with offsets of -1 or +1 to the view model, and the picker callback sets a MutableState flag
 * that the caller owns.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.time.LocalDate

class DateSelectorItem(
    private val selectedDate: LocalDate,
    private val viewModel: CalendarViewModel,
    private val showDatePicker: MutableState<Boolean>
) {
    private fun shiftDateForward() {
        viewModel.trySendAction(CalendarAction.ShiftSelectedDate(1))
    }

    private fun shiftDateBackward() {
        viewModel.trySendAction(CalendarAction.ShiftSelectedDate(-1))
    }

    private fun openDatePicker() {
        // This only ever sets the flag to true; clearing it is left to whoever holds
        // showDatePicker.
        showDatePicker.value = true
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DateSelector(
            selectedDate,
            ::shiftDateBackward,
            ::shiftDateForward,
            ::openDatePicker,
        )
    }
}
