/*
 * Supplies RemoteTopicRepositoryImpl instances for dependency injection through one shared,
 * stateless factory whose get() builds a fresh repository with the no-argument constructor every
 * time.
 */
package com.quaremex.mood.ui.screens.home.chat.repository;

import dagger.internal.Factory;

public final class RemoteTopicRepositoryImpl_Factory implements Factory {

    /**
     * Keeps the shared factory in a nested class, so JVM class initialization creates it once, on
     * the first create() call.
     */
    public static final class InstanceHolder {
        private static final RemoteTopicRepositoryImpl_Factory INSTANCE = new RemoteTopicRepositoryImpl_Factory();

        private InstanceHolder() {
        }

        public static RemoteTopicRepositoryImpl_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static RemoteTopicRepositoryImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static RemoteTopicRepositoryImpl newInstance() {
        return new RemoteTopicRepositoryImpl();
    }

    @Override
    public RemoteTopicRepositoryImpl get() {
        return newInstance();
    }
}
