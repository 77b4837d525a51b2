package com.quaremex.mood.components.unlock;

import core.LazyMode;

import internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import app.core2.ComponentProvider;

import serialization.Serializable;
import serialization.Serializer;

@Serializable
public final class UnlockRoute {
    public static final int $stable = 0;

    public static final UnlockRoute INSTANCE = new UnlockRoute();
    /**
     * serializer() reads this shared delegate, while createSerializer() builds a new
     * ObjectSerializer on every call.
     */
    private static final core.Lazy cachedSerializerDelegate = android.support.v4.media.session.a_2.O(LazyMode.PUBLICATION, new ComponentProvider(16));

    private UnlockRoute() {
    }

    private static final Serializer serializerInitializer() {
        // The serial name equals the qualified class name, and renaming the class leaves this
        // string unchanged.
        return new ObjectSerializer("com.quaremex.mood.components.unlock.UnlockRoute", INSTANCE, new Annotation[0]);
    }

    public static Serializer createSerializer() {
        return serializerInitializer();
    }

    private final Serializer getCachedSerializer() {
        return (Serializer) cachedSerializerDelegate.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        // Any UnlockRoute equals any other, which keeps equals consistent with the constant
        // hashCode below.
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

    public final Serializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "UnlockRoute";
    }
}
