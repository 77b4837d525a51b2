package com.quaremex.mood.ui.screens.home.navbar;

import V7.X_2;

import java.lang.annotation.Annotation;

@R7.e_2
public final class HomeNavbarRoute {
    public static final HomeNavbarRoute INSTANCE = new HomeNavbarRoute();
    /**
     * The serializer is built lazily through HomeNavBarSupplier index 4, which calls
     * createSerializer.
     */
    private static final h7.e_2 cachedSerializerDelegate = android.support.v4.media.session.a_2.O(h7.f_2.PUBLICATION, new HomeNavBarSupplier(4));

    public static final int $stable = 0;

    private HomeNavbarRoute() {
    }

    private static final R7.a_2 buildSerializer() {
        return new X_2("com.quaremex.mood.ui.screens.home.navbar.HomeNavbarRoute", INSTANCE, new Annotation[0]);
    }

    public static R7.a_2 createSerializer() {
        return buildSerializer();
    }

    private final R7.a_2 getCachedSerializer() {
        return (R7.a_2) cachedSerializerDelegate.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every HomeNavbarRoute equals every other, matching the single instance; hashCode returns
        // a fixed constant to stay consistent with that.
        return obj instanceof HomeNavbarRoute;
    }

    @Override
    public int hashCode() {
        return -1127777596;
    }

    public final R7.a_2 serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "HomeNavbarRoute";
    }
}
