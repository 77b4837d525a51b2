/*
 * Drives the editor's Markdown toolbar: invoking the slot reads EditDiaryState and, only for
 * Markdown diaries, draws MarkdownToolBar with the preview flag, a preview toggle sent to the view
 * model, and an insert callback that edits the body TextFieldState directly inside one edit block.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange

private class MarkdownToolBarSlot(
    private val contentState: TextFieldState,
    private val stateDelegate: State<EditDiaryState>,
    private val viewModel: EditDiaryViewModel,
) {
    fun toggleMarkdownPreview() {
        viewModel.trySendAction(EditDiaryAction.ToggleMarkdownPreview)
    }

    /**
     * Wraps the selection in the syntax on both sides. A syntax ending in a newline is only put in
     * front.
     */
    private fun insertMarkdownSyntax(syntax: String) {
        with(contentState) {
            edit {
                val start = selection.start
                val end = selection.end
                // With nothing selected, start equals end, so the syntax goes in as an empty pair:
                // "**" with the caret at 5 inserts "****" and leaves the caret at 7, between the
                // markers.
                val selectedText = asCharSequence().substring(start, end)
                val markdownSyntaxBuilder = StringBuilder()
                markdownSyntaxBuilder.append(syntax)
                markdownSyntaxBuilder.append(selectedText)
                if (!syntax.endsWith("\n")) {
                    markdownSyntaxBuilder.append(syntax)
                }
                replace(start, end, markdownSyntaxBuilder.toString())
                // The caret lands after the selected text, before any closing syntax. For example,
                // "**" around "abc" at 5 gives "**abc**" with the caret at 10.
                val newPosition = start + syntax.length + selectedText.length
                selection = TextRange(newPosition, newPosition)
            }
        }
    }

    @Composable
    operator fun invoke() {
        val state by stateDelegate
        if (state.type == DiaryType.Markdown) {
            // remember keyed on contentState keeps one insert lambda for the same field and builds
            // a new one only if the field state object changes.
            MarkdownToolBar(
                state.renderMarkdown,
                ::toggleMarkdownPreview,
                remember(contentState) {
                    { syntax: String -> insertMarkdownSyntax(syntax) }
                },
            )
        }
    }
}
