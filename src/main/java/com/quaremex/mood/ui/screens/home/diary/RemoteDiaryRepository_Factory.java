/*
 * Supplies RemoteDiaryRepository instances for dependency injection through one shared factory,
 * building a new repository with the no-argument constructor on each get().
 */
package com.quaremex.mood.ui.screens.home.diary;

import dagger.internal.Factory;

public final class RemoteDiaryRepository_Factory implements Factory {

    /**
     * Created once, on the first create() call, through JVM class initialization of this nested
     * class.
     */
    public static final class InstanceHolder {
        private static final RemoteDiaryRepository_Factory INSTANCE = new RemoteDiaryRepository_Factory();

        private InstanceHolder() {
        }

        public static RemoteDiaryRepository_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static RemoteDiaryRepository_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static RemoteDiaryRepository newInstance() {
        return new RemoteDiaryRepository();
    }

    @Override
    public RemoteDiaryRepository get() {
        return newInstance();
    }
}
