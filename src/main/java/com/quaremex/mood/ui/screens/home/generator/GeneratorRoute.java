/*
 * A serializable singleton route with no properties. serializer() returns a KSerializer that is
 * held lazily and reused across calls, while createSerializer wraps INSTANCE in a new
 * ObjectSerializer each time. Equality depends only on the type and the hash is a fixed constant,
 * so the lone instance keeps a consistent equals and hashCode.
 */
package com.quaremex.mood.ui.screens.home.generator;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

import app.core2.ComponentProvider;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

@Serializable
public final class GeneratorRoute {

    public static final GeneratorRoute INSTANCE = new GeneratorRoute();
    public static final int $stable = 0;
    /**
     * The supplier runs at the first serializer() call rather than at class load. Concurrent first
     * calls may each run it, but only one result is kept and shared.
     */
    private static final Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentProvider(23));

    private GeneratorRoute() {
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GeneratorRoute) && true;
    }

    public int hashCode() {
        return -1236193063;
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public String toString() {
        return "GeneratorRoute";
    }

    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.generator.GeneratorRoute", INSTANCE, new Annotation[0]);
    }
}
