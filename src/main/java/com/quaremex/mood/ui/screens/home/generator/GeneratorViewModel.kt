/*
 * Keeps the diary list in step with the chosen stats period, starting with SevenDays. On each
 * period change it cancels the earlier work and marks the state as loading. It then copies the
 * period's remote months into local storage. After that it follows the local range query, clearing
 * loading and replacing diaries on every emission.
 */
package com.quaremex.mood.ui.screens.home.generator

import androidx.lifecycle.viewModelScope
import com.quaremex.mood.ui.screens.edit.repository.LocalDiaryRepository
import com.quaremex.mood.ui.screens.home.diary.RemoteDiaryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import base.BaseViewModel
import java.time.LocalDate
import java.time.YearMonth

class GeneratorViewModel(
    private val localDiaryRepository: LocalDiaryRepository,
    private val remoteDiaryRepository: RemoteDiaryRepository
) : BaseViewModel<GeneratorState, GeneratorAction, Nothing>(GeneratorState()) {

    private var observeJob: Job? = null

    init {
        observePeriod(StatsPeriod.SevenDays)
    }

    override fun handleAction(action: GeneratorAction) {
        when (action) {
            is GeneratorAction.SelectPeriod -> observePeriod(action.period)
        }
    }

    private fun observePeriod(period: StatsPeriod) {
        // Cancelling first stops the old period's collector, so its late emissions cannot
        // overwrite diaries for the new period.
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            val newState = state.copy(selectedPeriod = period, isLoading = true)
            mutableStateFlow.value = newState
            // The sync completes before the local query starts, so loading stays true while remote
            // months are fetched.
            syncRemoteMonths(newState.startDate, newState.endDate)
            localDiaryRepository
                .getDiariesInRange(newState.startDate.toString(), newState.endDate.toString())
                .collectLatest { entities ->
                    mutableStateFlow.value = state.copy(
                        isLoading = false,
                        diaries = entities
                    )
                }
        }
    }

    // Pulls every month in the range from the remote source and stores the diaries locally;
    // a month that fails to load is skipped.
    private suspend fun syncRemoteMonths(start: LocalDate, end: LocalDate) {
        var month = YearMonth.from(start)
        val endMonth = YearMonth.from(end)
        // Steps one calendar month at a time and includes both ends: a range from Jan 28 to Feb 3
        // fetches January and February.
        while (!month.isAfter(endMonth)) {
            runCatching { remoteDiaryRepository.fetchMonth(month) }
                .onSuccess { entities -> entities.forEach { localDiaryRepository.upsertDiary(it) } }
            month = month.plusMonths(1)
        }
    }
}
