/*
 * Defines a singleton navigation route for the calendar diary graph that kotlinx.serialization
 * encodes as an object. Its serializer is built lazily and cached, while equality, hashing and
 * text form depend only on the type, so any two references to this route compare equal and share
 * one hash.
 */
package com.quaremex.mood.ui.screens.home.diary;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class CalendarDiaryGraphRoute {
    public static final int $stable = 0;
    public static final CalendarDiaryGraphRoute INSTANCE = new CalendarDiaryGraphRoute();
    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but only one result
     * is kept and all callers then see that one.
     */
    private static final Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, new DiaryRouteProvider(1));

    private CalendarDiaryGraphRoute() {
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.quaremex.mood.ui.screens.home.diary.CalendarDiaryGraphRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createDescriptor() {
        return createSerializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof CalendarDiaryGraphRoute) ? false : true;
    }

    public int hashCode() {
        return 1500479821;
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public String toString() {
        return "CalendarDiaryGraphRoute";
    }
}
