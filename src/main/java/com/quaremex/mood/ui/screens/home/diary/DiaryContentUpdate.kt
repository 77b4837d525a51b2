/*
 * Sends the held text to the view model as a content-update action when invoked.
 */
package com.quaremex.mood.ui.screens.home.diary

class DiaryContentUpdate(private val viewModel: DiaryViewModel, private val text: String) {
    suspend operator fun invoke() {
        viewModel.actionChannel.send(DiaryAction.UpdateContent(text))
    }
}
