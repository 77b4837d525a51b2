/*
 * Follows the same provider pattern for WebSocketManager. Every get call constructs a new manager
 * with no arguments. create hands back a single factory instance, which is set up when
 * InstanceHolder is first used.
 */
package com.zaldefen.core.net.ws;

import javax.inject.Provider;

public final class WebSocketManager_Factory implements Provider {
    @Override
    public WebSocketManager get() {
        return newInstance();
    }

    public static WebSocketManager_Factory create() {
        return InstanceHolder.instance();
    }

    public static WebSocketManager newInstance() {
        return new WebSocketManager();
    }

    public static final class InstanceHolder {
        private static final WebSocketManager_Factory INSTANCE = new WebSocketManager_Factory();

        private InstanceHolder() {
        }

        public static WebSocketManager_Factory instance() {
            return INSTANCE;
        }
    }
}
