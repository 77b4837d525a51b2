/*
 * Enumerates user actions on the mood tag management screen as one sealed hierarchy, so an
 * exhaustive when can handle each; only DeleteClick carries a MoodTagUsage rather than a MoodTag.
 */
package com.quaremex.mood.ui.screens.home.moodtag

sealed class MoodTagManagementAction {
    data class ToggleEnabled(val tag: MoodTag, val enabled: Boolean) : MoodTagManagementAction()
    data class DeleteClick(val usage: MoodTagUsage) : MoodTagManagementAction()
    data class EditClick(val tag: MoodTag) : MoodTagManagementAction()
    data object SaveEdit : MoodTagManagementAction()
    data object DismissEditor : MoodTagManagementAction()
    data object AddClick : MoodTagManagementAction()
    data class NameChange(val name: String) : MoodTagManagementAction()
    data class ColorChange(val colorHex: String) : MoodTagManagementAction()
}
