/*
 * Implements TopicRepository without fetching anything: the recommended-topic list is always empty
 * and returned at once, so the continuation is never used.
 */
package com.quaremex.mood.ui.screens.home.chat.repository;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class RemoteTopicRepositoryImpl implements TopicRepository {
    public static final int $stable = 0;

    @Override
    public Object getRecommendedTopics(Continuation continuation) {
        return EmptyList.INSTANCE;
    }
}
