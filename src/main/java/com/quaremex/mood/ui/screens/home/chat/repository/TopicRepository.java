/*
 * Abstracts where recommended chat topics come from, behind one suspending call.
 */
package com.quaremex.mood.ui.screens.home.chat.repository;

import kotlin.coroutines.Continuation;

public interface TopicRepository {
    Object getRecommendedTopics(Continuation continuation);
}
