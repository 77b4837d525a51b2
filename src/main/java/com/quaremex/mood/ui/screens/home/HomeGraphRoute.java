/*
 * Singleton navigation route marker for the home graph. It keeps one shared INSTANCE and a
 * serializer that is built on first use and then reused. Its equals, hashCode and toString treat
 * any HomeGraphRoute as the same value.
 */
package com.quaremex.mood.ui.screens.home;

import app.core2.ComponentProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

/**
 * 主页面导航路由。
 */
@Serializable
public final class HomeGraphRoute {
    public static final HomeGraphRoute INSTANCE = new HomeGraphRoute();
    /**
     * PUBLICATION mode lets threads racing on the first read each run the initializer, but only
     * the first stored value is kept and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentProvider(21));
    public static final int $stable = 0;

    private HomeGraphRoute() {
    }
    
    private static final KSerializer $cachedSerializer$lambda$0() {
        // The serial name is the fully qualified class name, and decoding yields INSTANCE.
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.HomeGraphRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer buildSerializer() {
        // Builds a new ObjectSerializer on every call; serializer() is the cached path.
        return $cachedSerializer$lambda$0();
    }
    
    private final KSerializer get$cachedSerializer() {
        return (KSerializer)$cachedSerializer$delegate.getValue();
    }
    
    public final KSerializer<HomeGraphRoute> serializer() {
        return (KSerializer<HomeGraphRoute>)this.get$cachedSerializer();
    }
    
    @Override
    public String toString() {
        return "HomeGraphRoute";
    }
    
    @Override
    public int hashCode() {
        // A fixed value, so every instance hashes alike, as required by equals accepting any
        // HomeGraphRoute.
        return -2015857918;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HomeGraphRoute) {
            return true;
        }
        return false;
    }
}
