/*
 * Drives a mood-tag management screen: on creation it seeds default tags, then streams tags with
 * their usage counts into state. Editor actions rewrite fields of the current state through
 * copies. Save, delete and toggle actions launch repository calls, and their failures are reported
 * as snackbar events. Whether a save adds or updates depends only on whether `editingTag` is set.
 */
package com.quaremex.mood.ui.screens.home.moodtag

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MoodTagManagementViewModel(
    private val repository: MoodTagRepository
) : BaseViewModel<MoodTagManagementState, MoodTagManagementAction, MoodTagManagementEvent>(MoodTagManagementState()) {

    /**
     * Kept so that `observeTags` can cancel an earlier collection before starting another one.
     */
    private var observeJob: Job? = null

    init {
        observeTags()
    }

    override fun handleAction(action: MoodTagManagementAction) {
        when (action) {
            MoodTagManagementAction.AddClick -> {
                // A null `editingTag` makes `saveEdit` call `addTag`, and the colour starts at the
                // first palette entry.
                mutableStateFlow.value = state.copy(
                    editingTag = null,
                    editingName = "",
                    editingColorHex = moodTagPalette.first(),
                    isAdding = true
                )
            }

            is MoodTagManagementAction.EditClick -> {
                // The fields are prefilled from the tag, and its non-null `editingTag` routes
                // `saveEdit` to `updateTag` with that id.
                mutableStateFlow.value = state.copy(
                    editingTag = action.tag,
                    editingName = action.tag.name,
                    editingColorHex = action.tag.colorHex,
                    isAdding = false
                )
            }

            is MoodTagManagementAction.NameChange -> {
                mutableStateFlow.value = state.copy(editingName = action.name)
            }

            is MoodTagManagementAction.ColorChange -> {
                mutableStateFlow.value = state.copy(editingColorHex = action.colorHex)
            }

            MoodTagManagementAction.SaveEdit -> saveEdit()
            MoodTagManagementAction.DismissEditor -> {
                // The name and colour are left as they are; the next `AddClick` or `EditClick`
                // overwrites them.
                mutableStateFlow.value = state.copy(editingTag = null, isAdding = false)
            }

            is MoodTagManagementAction.ToggleEnabled -> setEnabled(action.tag, action.enabled)
            is MoodTagManagementAction.DeleteClick -> deleteOrHide(action.usage)
        }
    }

    /**
     * Any exception from the repository is caught, and its message is shown, or a fallback when
     * the message is null.
     */
    private fun deleteOrHide(usage: MoodTagUsage) {
        viewModelScope.launch {
            runCatching {
                repository.deleteOrHide(usage.tag.id, usage.usageCount)
            }.onSuccess {
                // Built-in or used tags are only hidden; unused custom tags are deleted
                val message = if (usage.tag.isBuiltIn || usage.usageCount > 0) {
                    "已隐藏标签，历史记录不受影响"
                } else {
                    "标签已删除"
                }
                sendEvent(MoodTagManagementEvent.ShowSnackbar(message))
            }.onFailure {
                sendEvent(MoodTagManagementEvent.ShowSnackbar(it.message ?: "删除失败"))
            }
        }
    }

    private fun observeTags() {
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            // This runs to completion before collection starts, because both steps run one after
            // another in the same coroutine.
            repository.ensureDefaults()
            // `isLoading` stays true until the first emission, and each emission replaces the
            // whole tag list.
            repository.observeTagsWithUsage().collectLatest { tags ->
                mutableStateFlow.value = state.copy(tags = tags, isLoading = false)
            }
        }
    }

    private fun saveEdit() {
        viewModelScope.launch {
            runCatching {
                // The state is read when the coroutine runs, not when the action arrived.
                val editing = state.editingTag
                if (editing == null) {
                    repository.addTag(state.editingName, state.editingColorHex)
                } else {
                    repository.updateTag(editing.id, state.editingName, state.editingColorHex)
                }
            }.onSuccess {
                // The editor closes only on success; on failure it stays open with the input kept.
                mutableStateFlow.value = state.copy(editingTag = null, isAdding = false)
                sendEvent(MoodTagManagementEvent.ShowSnackbar("标签已保存"))
            }.onFailure {
                sendEvent(MoodTagManagementEvent.ShowSnackbar(it.message ?: "保存失败"))
            }
        }
    }

    private fun setEnabled(tag: MoodTag, enabled: Boolean) {
        viewModelScope.launch {
            runCatching {
                // A successful change sends no event; only a failure shows a snackbar.
                repository.setEnabled(tag.id, enabled)
            }.onFailure {
                sendEvent(MoodTagManagementEvent.ShowSnackbar(it.message ?: "更新失败"))
            }
        }
    }
}
