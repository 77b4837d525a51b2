/*
 * Wraps a platform TextToolbar so a text field shows only cut and copy; the empty variant shows no
 * toolbar at all. The wrapper acts on the TextFieldValue snapshot it was built with, so it must be
 * recreated whenever the field's value or selection changes.
 */
package com.quaremex.mood.components.field

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text toolbar that offers only cut and copy of the selected text of [value], drawn by the
 * platform's [textToolbar]. Cut removes the selection through [onValueChange]; both put the text on
 * the [clipboardManager] and clear the focus.
 */
class MoodCutCopyTextToolbar(
    private val value: TextFieldValue,
    private val onValueChange: (String) -> Unit,
    private val textToolbar: TextToolbar,
    private val clipboardManager: ClipboardManager,
    private val focusManager: FocusManager,
) : TextToolbar {
    override val status: TextToolbarStatus
        get() = textToolbar.status

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        // The callbacks passed in are ignored. The menu gets this class's own handlers, and paste
        // and select-all are passed as null so those entries are not offered.
        textToolbar.showMenu(
            rect = rect,
            onCopyRequested = ::copyMenuAction,
            onPasteRequested = null,
            onCutRequested = ::cutMenuAction,
            onSelectAllRequested = null,
        )
    }

    override fun hide() {
        textToolbar.hide()
    }

    private fun copyMenuAction() {
        copySelection()
        focusManager.clearFocus()
    }

    /**
     * Copies before removing, so the clipboard gets text that is still present in value; the
     * remaining text then goes out through onValueChange.
     */
    private fun cutMenuAction() {
        copySelection()
        val selection = value.selection
        // Using min and max makes reversed selections work: text "hello world" with selection
        // 11..6 removes "world" and leaves "hello ".
        onValueChange(value.text.removeRange(selection.min, selection.max))
        focusManager.clearFocus()
    }

    private fun copySelection() {
        val selection = value.selection
        val selectedText = value.text.substring(selection.min, selection.max)
        clipboardManager.setPrimaryClip(ClipData.newPlainText(selectedText, selectedText))
    }
}

/**
 * A text toolbar that shows nothing.
 */
object MoodEmptyTextToolbar : TextToolbar {
    /**
     * The status is always Hidden, and showMenu and hide do nothing.
     */
    override val status: TextToolbarStatus = TextToolbarStatus.Hidden

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) = Unit

    override fun hide() = Unit
}
