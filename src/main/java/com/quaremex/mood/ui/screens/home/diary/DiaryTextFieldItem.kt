/*
 * Shows the editable diary text and pushes each edit to the view model while still accepting
 * outside content changes. The field keeps its own local text so typing appears at once. Texts
 * sent from here are tracked so that their echoes coming back as state.content do not overwrite
 * newer typing.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiaryTextFieldItem(
    private val stateDelegate: () -> DiaryState,
    private val scope: CoroutineScope,
    private val viewModel: DiaryViewModel
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val state = stateDelegate()
        val content = state.content
        // Seeded only from the first content seen; later content reaches the field through the
        // effect below.
        val fieldText = remember { mutableStateOf(content) }
        // Texts sent but not yet seen coming back as state.content. For example, typing "a" then
        // "ab" stores both; when content becomes "a", that entry is removed and the field keeps
        // "ab".
        val sentTexts = remember { mutableListOf<String>() }
        LaunchedEffect(content) {
            // A content value not found in the list came from elsewhere, such as a loaded diary,
            // so it replaces the field text.
            if (!sentTexts.remove(content)) fieldText.value = content
        }

        // Typed text shows at once; state.content changes not sent from here replace it.
        TextField(
            value = fieldText.value,
            onValueChange = { text ->
                fieldText.value = text
                sentTexts.add(text)
                onTextChange(scope, viewModel, text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp),
            label = { Text("心情日记") },
            placeholder = { Text("记录今天的心情...") },
            maxLines = 10,
        )
    }

    private companion object {
        /**
         * 文本变化处理
         */
        fun onTextChange(
            scope: CoroutineScope,
            viewModel: DiaryViewModel,
            text: String
        ) {
            // Each change starts its own coroutine that builds a DiaryContentUpdate for this text
            // and invokes it.
            scope.launch {
                DiaryContentUpdate(viewModel, text)()
            }
        }
    }
}
