package com.quaremex.mood.ui.screens.edit

/**
 * 编辑日记操作类型
 */
sealed class EditDiaryAction {
    
    /**
     * Carries the day key, an optional entry id and the diary type that the editor starts from.
     */
    data class Init(
        val dayKey: Int,
        val entryId: String?,
        val type: DiaryType
    ) : EditDiaryAction()
    
    /**
     * 保存日记；navigateBack = false saves without leaving (the save when the screen stops).
     */
    data class SaveDiary(val navigateBack: Boolean = true) : EditDiaryAction()

    /**
     * 切换 Markdown 预览
     */
    data object ToggleMarkdownPreview : EditDiaryAction()

    /**
     * 更新内容
     */
    data class UpdateContent(val content: String) : EditDiaryAction()

    /**
     * 更新标题
     */
    data class UpdateTitle(val title: String) : EditDiaryAction()
}
