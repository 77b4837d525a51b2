/*
 * Singleton route marker for the chat navigation graph. It has a shared INSTANCE and a serializer
 * created lazily and reused, and its value methods make all instances equal.
 */
package com.quaremex.mood.ui.screens.home.chat;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

/**
 * 主聊天导航图的路由。
 */
@Serializable
public final class HomeChatGraphRoute {
    public static final HomeChatGraphRoute INSTANCE = new HomeChatGraphRoute();
    /**
     * The initializer is HomeChatSupplier kind 4, which calls buildSerializer below. PUBLICATION
     * mode lets racing threads each build one, but only the first is kept.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new HomeChatSupplier(4));
    public static final int $stable = 0;

    private HomeChatGraphRoute() {
    }
    
    private static final KSerializer $cachedSerializer$lambda$0() {
        // The serial name is the class's qualified name, and decoding yields INSTANCE.
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.chat.HomeChatGraphRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer buildSerializer() {
        // Creates a fresh serializer per call; callers wanting the cached one use serializer().
        return $cachedSerializer$lambda$0();
    }
    
    private final KSerializer get$cachedSerializer() {
        return (KSerializer)$cachedSerializer$delegate.getValue();
    }
    
    public final KSerializer<HomeChatGraphRoute> serializer() {
        return (KSerializer<HomeChatGraphRoute>)this.get$cachedSerializer();
    }
    
    @Override
    public String toString() {
        return "HomeChatGraphRoute";
    }
    
    @Override
    public int hashCode() {
        // A fixed value, so every instance hashes alike, matching equals.
        return 1971553856;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HomeChatGraphRoute) {
            return true;
        }
        return false;
    }
}
