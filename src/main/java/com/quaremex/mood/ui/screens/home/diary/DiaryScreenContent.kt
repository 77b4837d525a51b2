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
            // The LazyColumn receiver is passed explicitly so the builder can be a plain private
            // function.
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

    // The five editor rows are always emitted in this fixed order, whether or not the recent list
    // below is shown.
    lazyListScope.item { moodTagItem(stateDelegate, scope, model) }
    lazyListScope.item { intensityItem(stateDelegate, scope, model) }
    lazyListScope.item { triggerEventItem(stateDelegate, scope, model) }
    lazyListScope.item { textItem(stateDelegate, scope, model) }
    lazyListScope.item { summaryItem(stateDelegate, scope, model) }

    // Recent diaries are only listed while not editing
    if (stateDelegate.value.recentDiaries.isNotEmpty() && !stateDelegate.value.isEditing) {
        lazyListScope.item {
            recentHeaderItem()
        }
        // Only the first five recent diaries are listed. With no key given, rows are identified by
        // position.
        lazyListScope.items(
            items = stateDelegate.value.recentDiaries.take(5)
        ) { diary ->
            diaryListItemContent(diary, scope, model)
        }
    }
}
