/*
 * Defines a serializable singleton route object. Every RegistrationRoute compares equal, so
 * hashCode returns one fixed constant to stay consistent with equals. serializer returns a lazily
 * built, cached serializer. createSerializer instead builds a new ObjectSerializer on each call,
 * named by the class's full name.
 */
package com.quaremex.mood.components.register;

import kotlinx.serialization.internal.ObjectSerializer;

import app.core2.ComponentProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

@kotlinx.serialization.Serializable
public final class RegistrationRoute {
  public static final int $stable = 0;

  public static final RegistrationRoute INSTANCE = new RegistrationRoute();
  /**
   * PUBLICATION mode lets several threads run the initializer at once but publishes only the first
   * result, so every caller sees the same serializer.
   */
  private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ComponentProvider(5));

  private RegistrationRoute() {
  }

  private static final kotlinx.serialization.KSerializer buildSerializer() {

    return new ObjectSerializer("com.quaremex.mood.components.register.RegistrationRoute", INSTANCE, new Annotation[0]);
  }

  public static kotlinx.serialization.KSerializer createSerializer() {

    return buildSerializer();
  }

  private final kotlinx.serialization.KSerializer getCachedSerializer() {
    return (kotlinx.serialization.KSerializer) this.cachedSerializerDelegate.getValue();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if ((other instanceof RegistrationRoute) == false) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -1606104669;
  }

  public final kotlinx.serialization.KSerializer serializer() {
    return getCachedSerializer();
  }

  @Override
  public String toString() {
    return "RegistrationRoute";
  }
}
