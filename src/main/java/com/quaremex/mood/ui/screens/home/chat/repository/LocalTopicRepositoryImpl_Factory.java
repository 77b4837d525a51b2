/*
 * Supplies LocalTopicRepositoryImpl instances for dependency injection through one shared,
 * stateless factory whose get() builds a fresh repository with the no-argument constructor every
 * time.
 */
package com.quaremex.mood.ui.screens.home.chat.repository;

import dagger.internal.Factory;

public final class LocalTopicRepositoryImpl_Factory implements Factory {

    /**
     * Keeps the shared factory in a nested class, so JVM class initialization creates it once, on
     * the first create() call.
     */
    public static final class InstanceHolder {
        private static final LocalTopicRepositoryImpl_Factory INSTANCE = new LocalTopicRepositoryImpl_Factory();

        private InstanceHolder() {
        }

        public static LocalTopicRepositoryImpl_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static LocalTopicRepositoryImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static LocalTopicRepositoryImpl newInstance() {
        return new LocalTopicRepositoryImpl();
    }

    @Override
    public LocalTopicRepositoryImpl get() {
        return newInstance();
    }
}
