/*
 * Renders one diary row in a lazy list by casting items[index] to DiaryEntity; clicking the row
 * sends LoadDiary with that diary's date through the view model's channel.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zaldefen.core.vault.db.entity.DiaryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiaryItemContent(
    private val items: List<Any>,
    private val scope: CoroutineScope,
    private val viewModel: DiaryViewModel
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Any entry at this index that is not a DiaryEntity throws ClassCastException.
        val diary = items[index] as DiaryEntity
        DiaryListItem(diary, {
            scope.launch {
                viewModel.actionChannel.send(DiaryAction.LoadDiary(diary.date))
            }
        })
    }
}
