/*
 * A singleton navigation route marked @Serializable whose KSerializer is cached in a Lazy and
 * returned by serializer(). By contrast, createSerializer builds a new ObjectSerializer under the
 * fully qualified class name on every call. equals, toString and hashCode depend only on the type,
 * so every instance is equal and hashes alike, which keeps the equals and hashCode contract.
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
public final class GeneratorGraphRoute {

    public static final GeneratorGraphRoute INSTANCE = new GeneratorGraphRoute();
    public static final int $stable = 0;
    /**
     * In PUBLICATION mode, concurrent first reads may each run the supplier, but all callers then
     * receive the first value stored. The supplier is not run when the class loads.
     */
    private static final Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentProvider(22));

    private GeneratorGraphRoute() {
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
        return (obj instanceof GeneratorGraphRoute) && true;
    }

    public int hashCode() {
        return 1166261515;
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public String toString() {
        return "GeneratorGraphRoute";
    }

    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.generator.GeneratorGraphRoute", INSTANCE, new Annotation[0]);
    }
}
