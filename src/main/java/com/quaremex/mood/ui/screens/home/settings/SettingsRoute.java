/*
 * A stateless singleton route that kotlinx.serialization encodes as an object. Its serializer is
 * made once, lazily, via RouteProviderFunction(3) calling createSerializer, and equality ignores
 * identity beyond the class check.
 */
package com.quaremex.mood.ui.screens.home.settings;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

@Serializable
public final class SettingsRoute {
    public static final int $stable = 0;
    public static final SettingsRoute INSTANCE = new SettingsRoute();
    /**
     * In PUBLICATION mode, concurrent first accesses may each run the initializer, but only the
     * first stored result is returned afterwards.
     */
    private static final Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProviderFunction(3));

    private SettingsRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public static KSerializer createSerializer() {
        // The string passed in createDescriptor is the serial name kept in the serializer's
        // descriptor, not derived from the class at run time.
        return createDescriptor();
    }

    private static final KSerializer createDescriptor() {
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.settings.SettingsRoute", INSTANCE, new Annotation[0]);
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsRoute)) {
            return false;
        }
        // Any two SettingsRoute objects compare equal, which matches the fixed hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -1464743869;
    }

    @Override
    public String toString() {
        return "SettingsRoute";
    }
}
