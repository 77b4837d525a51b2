package com.quaremex.mood.components.appbar.model

import androidx.compose.ui.graphics.Color

/**
 * 溢出菜单单项数据模型。
 *
 * @param text 菜单显示文本
 * @param onCLick 菜单点击回调
 * @param isEnabled 当前菜单项是否可用
 * @param color 菜单文本颜色。Color.Unspecified 表示使用对应组件的内容默认颜色
 */
data class OverflowMenuItemData(
    val text: String,
    val onCLick: () -> Unit,
    val isEnabled: Boolean = true,
    val color: Color = Color.Unspecified
)
