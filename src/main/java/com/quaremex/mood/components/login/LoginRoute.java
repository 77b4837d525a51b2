/*
 * Serializable singleton navigation route with no state. Every LoginRoute compares equal, hashes
 * to one constant and prints as its simple name. Its serializer is built lazily once and then
 * reused.
 */
package com.quaremex.mood.components.login;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

import app.core2.ComponentProvider;

import java.lang.annotation.Annotation;

@Serializable
public final class LoginRoute {
    public static final int $stable = 0;
    public static final LoginRoute INSTANCE = new LoginRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each compute a value, but only one is stored
     * and returned to every caller.
     */
    private static final Lazy cachedSerializerDelegate$delegate =
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentProvider(1));

    private LoginRoute() {}

    private static final KSerializer _childSerializers$_anonymous_() {
        // The qualified class name is the serial name, and passing INSTANCE makes deserialization
        // yield this same singleton.
        return new ObjectSerializer("com.quaremex.mood.components.login.LoginRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createDescriptor() {
        return _childSerializers$_anonymous_();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer)cachedSerializerDelegate$delegate.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginRoute)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with type-only equality.
        return -1475905309;
    }

    /**
     * Returns the lazily cached serializer, whereas createDescriptor builds a new ObjectSerializer
     * on each call.
     */
    public final KSerializer serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public String toString() {
        return "LoginRoute";
    }
}
