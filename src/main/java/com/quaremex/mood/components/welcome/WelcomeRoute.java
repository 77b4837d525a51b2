/*
 * Represents the welcome destination as a stateless serializable singleton whose equals, hashCode
 * and toString depend only on the type. serializer returns one ObjectSerializer, created on first
 * use and shared after that.
 */
package com.quaremex.mood.components.welcome;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import app.core2.ComponentProvider;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class WelcomeRoute {
    public static final int $stable = 0;

    public static final WelcomeRoute INSTANCE = new WelcomeRoute();
    /**
     * With PUBLICATION, racing first calls may each build a serializer, yet every caller ends up
     * with the single value stored first.
     */
    private static final kotlin.Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentProvider(20));

    private WelcomeRoute() {
    }

    private static final KSerializer serializerInitializer() {
        // The serial name is the fully qualified class name, and no annotations are attached.
        return new ObjectSerializer("com.quaremex.mood.components.welcome.WelcomeRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return serializerInitializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WelcomeRoute)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1345108751;
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "WelcomeRoute";
    }
}
