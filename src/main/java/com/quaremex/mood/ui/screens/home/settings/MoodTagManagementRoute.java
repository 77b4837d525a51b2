/*
 * A stateless singleton navigation route that kotlinx.serialization encodes as an object. Its
 * serializer is built once on demand by a lazy delegate, which calls back into createSerializer.
 * Equality treats every instance of the class as the same route.
 */
package com.quaremex.mood.ui.screens.home.settings;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

@Serializable
public final class MoodTagManagementRoute {
    public static final int $stable = 0;
    public static final MoodTagManagementRoute INSTANCE = new MoodTagManagementRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * kept and returned after that.
     */
    private static final Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProviderFunction(0));

    private MoodTagManagementRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public static KSerializer createSerializer() {
        // Despite its name, createDescriptor returns a complete ObjectSerializer. The qualified
        // name it passes is the serial name recorded in that serializer's descriptor.
        return createDescriptor();
    }

    private static final KSerializer createDescriptor() {
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.settings.MoodTagManagementRoute", INSTANCE, new Annotation[0]);
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoodTagManagementRoute)) {
            return false;
        }
        // Any MoodTagManagementRoute equals any other, which matches the fixed hashCode. The
        // private constructor leaves INSTANCE as the only instance made here.
        return true;
    }

    @Override
    public int hashCode() {
        return 192235622;
    }

    @Override
    public String toString() {
        return "MoodTagManagementRoute";
    }
}
