/*
 * Provides SenseChatSseManager for injection. get and newInstance each build a new manager with no
 * arguments. create returns one shared factory, held by a nested class that the JVM initializes
 * the first time it is used.
 */
package com.zaldefen.core.net.ws;

import javax.inject.Provider;

public final class SenseChatSseManager_Factory implements Provider {
    @Override
    public SenseChatSseManager get() {
        return newInstance();
    }

    public static SenseChatSseManager_Factory create() {
        return InstanceHolder.instance();
    }

    public static SenseChatSseManager newInstance() {
        return new SenseChatSseManager();
    }

    public static final class InstanceHolder {
        private static final SenseChatSseManager_Factory INSTANCE = new SenseChatSseManager_Factory();

        private InstanceHolder() {
        }

        public static SenseChatSseManager_Factory instance() {
            return INSTANCE;
        }
    }
}
