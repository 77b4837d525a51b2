/*
 * Shows the AI review part of the diary list: a button that asks for a summary and, once one
 * exists, a card that displays it. State is read from stateDelegate on each composition. As
 * isGeneratingSummary, content and aiSummary change, the button's enablement, its spinner, its
 * label and the card follow them. A click leaves the composable through a coroutine on the given
 * scope, which sends GenerateAiSummary to the view model's action channel.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

internal class SummaryItemContent(
    private val stateDelegate: () -> DiaryState,
    private val scope: CoroutineScope,
    private val viewModel: DiaryViewModel
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val state = stateDelegate()
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                onClick = {
                    onGenerateSummaryClick(scope, viewModel)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isGeneratingSummary && state.content.isNotBlank()
            ) {
                // During generation, a small spinner in the onPrimary color comes before the
                // label, and the spacer keeps it apart from the text.
                if (state.isGeneratingSummary) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // Once a summary exists, the same action is labelled as regenerating it.
                Text(if (state.aiSummary == null) "AI 复盘" else "重新生成复盘")
            }

            // While aiSummary is null, the card is left out entirely, so no empty result box
            // appears.
            if (state.aiSummary != null) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer
                    )
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "AI 复盘",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The non-null assertion relies on the aiSummary check above, which reads
                        // the same state value.
                        Text(
                            text = state.aiSummary!!,
                            fontSize = 14.sp,
                            lineHeight = 20.sp
                        )
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * AI复盘按钮点击处理
         */
        fun onGenerateSummaryClick(
            scope: CoroutineScope,
            viewModel: DiaryViewModel
        ) {
            // Sending may suspend on the channel, so it runs in a launched coroutine instead of
            // directly in the click callback.
            scope.launch {
                viewModel.actionChannel.send(DiaryAction.GenerateAiSummary)
            }
        }
    }
}
