/*
 * A stateless singleton route for a navigation graph that kotlinx.serialization encodes as an
 * object. Its serializer is created lazily through RouteProviderFunction(2), which calls
 * createSerializer. Equality and hashing treat all instances alike.
 */
package com.quaremex.mood.ui.screens.home.settings;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

@Serializable
public final class SettingsGraphRoute {
    public static final int $stable = 0;
    public static final SettingsGraphRoute INSTANCE = new SettingsGraphRoute();
    /**
     * With PUBLICATION, racing first calls may each build an ObjectSerializer, but all callers
     * then see the single stored one.
     */
    private static final Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProviderFunction(2));

    private SettingsGraphRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public static KSerializer createSerializer() {
        // createDescriptor builds the whole ObjectSerializer. Its qualified-name string becomes
        // the serial name in the descriptor.
        return createDescriptor();
    }

    private static final KSerializer createDescriptor() {
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.settings.SettingsGraphRoute", INSTANCE, new Annotation[0]);
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsGraphRoute)) {
            return false;
        }
        // Every SettingsGraphRoute counts as equal, which is consistent with the constant hashCode
        // below.
        return true;
    }

    @Override
    public int hashCode() {
        return 801847265;
    }

    @Override
    public String toString() {
        return "SettingsGraphRoute";
    }
}
