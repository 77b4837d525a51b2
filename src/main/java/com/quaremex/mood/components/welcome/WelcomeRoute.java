package com.quaremex.mood.components.welcome;

import android.support.v4.media.session.a_2;

import core.LazyMode;

import internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import app.core2.ComponentProvider;

import serialization.Serializable;
import serialization.Serializer;

@Serializable
public final class WelcomeRoute {
    public static final int $stable = 0;

    public static final WelcomeRoute INSTANCE = new WelcomeRoute();
    /**
     * serializer() reads this shared delegate, while createSerializer() builds a new
     * ObjectSerializer on each call.
     */
    private static final core.Lazy cachedSerializerDelegate = a_2.O(LazyMode.PUBLICATION, new ComponentProvider(20));

    private WelcomeRoute() {
    }

    private static final Serializer serializerInitializer() {
        // The serial name equals the qualified class name, and renaming the class leaves this
        // string unchanged.
        return new ObjectSerializer("com.quaremex.mood.components.welcome.WelcomeRoute", INSTANCE, new Annotation[0]);
    }

    public static Serializer createSerializer() {
        return serializerInitializer();
    }

    private final Serializer getCachedSerializer() {
        return (Serializer) cachedSerializerDelegate.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        // Every WelcomeRoute equals every other, which keeps equals consistent with the constant
        // hashCode below.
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

    public final Serializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "WelcomeRoute";
    }
}
