/*
 * Builds the diary screen as a date selector above a lazy list that fills the remaining height.
 * Every list item gets the same state holder, coroutine scope and view model. DiaryScreenContent
 * sets up the layout and passes the list's scope to lazyColumnContent. That function adds the
 * editor items in a fixed order and, when allowed, a header followed by up to five recent diaries.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun DiaryScreenContent(
    paddingValues: PaddingValues,
    stateDelegate: State<DiaryState>,
    scope: CoroutineScope,
    viewModel: DiaryViewModel
) {
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // Date Selector
        DateSelector(stateDelegate.value.currentDate, {})

        // Main Content (Editor + History)
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The LazyListScope receiver is passed explicitly, so the helper can add items without
            // being an extension.
            lazyColumnContent(stateDelegate, scope, viewModel, this)
        }
    }
}

private fun lazyColumnContent(
    stateDelegate: State<DiaryState>,
    scope: CoroutineScope,
    model: DiaryViewModel,
    lazyListScope: LazyListScope
) {

    lazyListScope.item { DiaryMoodTagItem(stateDelegate, scope, model).run { invoke() } }
    lazyListScope.item { DiaryIntensityItem(stateDelegate, scope, model).run { invoke() } }
    lazyListScope.item { DiaryTriggerEventItem(stateDelegate, scope, model).run { invoke() } }
    // These two items take a lambda rather than the State holder, so stateDelegate.value is read
    // only when the item composes.
    lazyListScope.item { DiaryTextFieldItem({ stateDelegate.value }, scope, model)(this) }
    lazyListScope.item { SummaryItemContent({ stateDelegate.value }, scope, model)(this) }

    // Recent diaries are only listed while not editing
    if (stateDelegate.value.recentDiaries.isNotEmpty() && !stateDelegate.value.isEditing) {
        lazyListScope.item {
            ComposableSingletonsDiaryScreenKt.lambda_6(this)
        }
        // The emptiness check above guarantees at least one entry; with eight diaries this keeps
        // five, giving indices 0 to 4.
        val recentDiaries: List<Any> = stateDelegate.value.recentDiaries.take(5)
        lazyListScope.items(
            count = recentDiaries.size
        ) { index ->
            DiaryItemContent(recentDiaries, scope, model)(this, index)
        }
    }
}
