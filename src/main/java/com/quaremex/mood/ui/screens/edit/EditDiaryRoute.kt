package com.quaremex.mood.ui.screens.edit

import kotlinx.serialization.Serializable

/**
 * 可编辑页面的类型安全路由。
 */
@Serializable
data class EditDiaryRoute(
    val dayKey: Int,
    val entryId: String? = null,
    val type: DiaryType = DiaryType.Markdown,
)
