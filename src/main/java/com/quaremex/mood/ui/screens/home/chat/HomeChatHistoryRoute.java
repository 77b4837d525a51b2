/*
 * Singleton route marker for the chat history page. It has a shared INSTANCE and a serializer
 * created lazily and reused, and its equals and hashCode treat every instance as the same value.
 */
package com.quaremex.mood.ui.screens.home.chat;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

/**
 * 主聊天历史页的路由标记。
 */
@Serializable
public final class HomeChatHistoryRoute {
    public static final HomeChatHistoryRoute INSTANCE = new HomeChatHistoryRoute();
    /**
     * The initializer is HomeChatSupplier kind 5, which calls buildSerializer below. Under
     * PUBLICATION mode a race may build more than one, but only the first is kept.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new HomeChatSupplier(5));
    public static final int $stable = 0;

    private HomeChatHistoryRoute() {
    }

    private static final KSerializer $cachedSerializer$lambda$0() {
        // The serial name is the qualified class name, and decoding yields INSTANCE.
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.chat.HomeChatHistoryRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer buildSerializer() {
        // Builds a new serializer on each call; serializer() returns the cached one.
        return $cachedSerializer$lambda$0();
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer)$cachedSerializer$delegate.getValue();
    }

    public final KSerializer<HomeChatHistoryRoute> serializer() {
        return (KSerializer<HomeChatHistoryRoute>)this.get$cachedSerializer();
    }

    @Override
    public String toString() {
        return "HomeChatHistoryRoute";
    }

    @Override
    public int hashCode() {
        // A fixed constant, consistent with equals accepting any HomeChatHistoryRoute.
        return -273749638;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HomeChatHistoryRoute) {
            return true;
        }
        return false;
    }
}
