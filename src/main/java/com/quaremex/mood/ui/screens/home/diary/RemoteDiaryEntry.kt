package com.quaremex.mood.ui.screens.home.diary

/**
 * 远端日记条目。
 *
 * @property diaryId 日记唯一 ID
 * @property diaryDate 归属日期
 * @property title 标题
 * @property type 类型
 * @property moodTag 情绪标签
 * @property intensity 情绪强度
 * @property triggerEvent 触发事件
 * @property content 正文内容
 * @property aiSummary AI 摘要
 * @property sessionId 关联会话 ID
 * @property createdAt 创建时间
 * @property updatedAt 更新时间
 */
data class RemoteDiaryEntry(
    val diaryId: String?,
    val diaryDate: Any?,
    val title: String?,
    val type: String?,
    val moodTag: String?,
    val intensity: Int?,
    val triggerEvent: String?,
    val content: String?,
    val aiSummary: String?,
    val sessionId: String?,
    val createdAt: Any?,
    val updatedAt: Any?
)
