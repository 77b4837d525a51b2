/*
 * Represents the unlock destination as a single serializable object. INSTANCE is its only value,
 * any two UnlockRoute references compare equal, and hashCode and toString return constants. The
 * serializer is built on first demand through a lazy holder and reused by every later serializer
 * call.
 */
package com.quaremex.mood.components.unlock;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import app.core2.ComponentProvider;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class UnlockRoute {
    public static final int $stable = 0;

    public static final UnlockRoute INSTANCE = new UnlockRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but all callers then
     * see the value that was published first.
     */
    private static final kotlin.Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentProvider(16));

    private UnlockRoute() {
    }

    private static final KSerializer serializerInitializer() {
        return new ObjectSerializer("com.quaremex.mood.components.unlock.UnlockRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return serializerInitializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        // Reference equality short-circuits. Otherwise any UnlockRoute counts as equal, because
        // the object carries no state.
        if (this != obj) {
            if (!(obj instanceof UnlockRoute)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1197406937;
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "UnlockRoute";
    }
}
