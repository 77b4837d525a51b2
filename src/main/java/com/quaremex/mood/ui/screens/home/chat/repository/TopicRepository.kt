/*
 * One suspending call returns the recommended ChatTopic list; where the topics come from is left
 * to implementations.
 */
package com.quaremex.mood.ui.screens.home.chat.repository

/**
 * The quick topics offered above the vent chat (TopicRepository.java is this interface as Java
 * sees it).
 */
interface TopicRepository {
    suspend fun getRecommendedTopics(): List<ChatTopic>
}
