/*
 * Singleton route marker for the home vault page. It has a shared INSTANCE and a serializer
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
 * 主页 vault 页的路由标记。
 */
@Serializable
public final class HomeVaultRoute {
    public static final HomeVaultRoute INSTANCE = new HomeVaultRoute();
    /**
     * HomeChatSupplier kind 6 falls to that class's default branch, which calls buildSerializer
     * below. PUBLICATION mode keeps only the first value if threads race.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new HomeChatSupplier(6));
    public static final int $stable = 0;

    private HomeVaultRoute() {
    }

    private static final KSerializer $cachedSerializer$lambda$0() {
        // The serial name is the qualified class name, and decoding yields INSTANCE.
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.chat.HomeVaultRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer buildSerializer() {
        // Creates a fresh serializer per call; serializer() is the cached path.
        return $cachedSerializer$lambda$0();
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer)$cachedSerializer$delegate.getValue();
    }

    public final KSerializer<HomeVaultRoute> serializer() {
        return (KSerializer<HomeVaultRoute>)this.get$cachedSerializer();
    }

    @Override
    public String toString() {
        return "HomeVaultRoute";
    }

    @Override
    public int hashCode() {
        // A fixed constant, so hashing agrees with equals accepting any HomeVaultRoute.
        return 764346596;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HomeVaultRoute) {
            return true;
        }
        return false;
    }
}
