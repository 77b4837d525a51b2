/*
 * Serves a fixed list of four recommended chat topics, each with an id, title and prompt and no
 * icon.
 */
package com.quaremex.mood.ui.screens.home.chat.repository

import kotlinx.coroutines.delay

// 模拟实现 (LocalTopicRepositoryImpl)
class LocalTopicRepositoryImpl : TopicRepository {
    override suspend fun getRecommendedTopics(): List<ChatTopic> {
        // Suspends for 300 ms before returning, like a slower source would.
        delay(300)
        return listOf(
            ChatTopic("1", "我今天好累", "我今天感觉非常疲惫，无论是身体还是心理，你能抱抱我吗？"),
            ChatTopic("2", "吐槽老板/同事", "我想吐槽一下工作上的事情，你现在是一个绝对站在我这边的倾听者。"),
            ChatTopic("3", "容貌/身材焦虑", "我总是对自己的外表不满意，感到很焦虑，你能开导我一下吗？"),
            ChatTopic("4", "随便聊聊", "我不知道说什么，但就是想找个人陪我聊聊天。")
        )
    }
}
