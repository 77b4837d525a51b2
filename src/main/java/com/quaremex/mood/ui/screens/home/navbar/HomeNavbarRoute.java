/*
 * Serializable singleton route for the home navigation bar: any two instances compare equal, share
 * one fixed hash code and print as "HomeNavbarRoute". serializer reads a lazily built
 * ObjectSerializer through cachedSerializerDelegate.
 */
package com.quaremex.mood.ui.screens.home.navbar;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

@Serializable
public final class HomeNavbarRoute {
    public static final HomeNavbarRoute INSTANCE = new HomeNavbarRoute();
    /**
     * PUBLICATION lets several threads run the initializer at once but keeps the first published
     * value. HomeNavBarSupplier(4) builds that value by calling createSerializer.
     */
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new HomeNavBarSupplier(4));

    public static final int $stable = 0;

    private HomeNavbarRoute() {
    }

    private static final KSerializer buildSerializer() {
        // The serial name is the class's full name, and INSTANCE is the object this serializer
        // hands back when decoding.
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.navbar.HomeNavbarRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HomeNavbarRoute;
    }

    @Override
    public int hashCode() {
        return -1127777596;
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "HomeNavbarRoute";
    }
}
