package com.quaremex.mood.components.register;

import V7.X_2;

import Y7.b_2;

import android.support.v4.media.session.a_2;

import h7.e_2;

import h7.f_2;

import java.lang.annotation.Annotation;

@R7.e_2
public final class RegistrationRoute {
  public static final int $stable = 0;

  public static final RegistrationRoute INSTANCE = new RegistrationRoute();
  private static final e_2 cachedSerializerDelegate = a_2.O(f_2.PUBLICATION, new b_2(5));

  private RegistrationRoute() {
  }

  private static final R7.a_2 buildSerializer() {

    // The serial name is the fully qualified class name; encoding and decoding sides must agree on
    // it.
    return new X_2("com.quaremex.mood.components.register.RegistrationRoute", INSTANCE, new Annotation[0]);
  }

  public static R7.a_2 createSerializer() {

    return buildSerializer();
  }

  private final R7.a_2 getCachedSerializer() {
    return (R7.a_2) this.cachedSerializerDelegate.getValue();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Any RegistrationRoute equals any other, matching the constant hash code below.
    if ((other instanceof RegistrationRoute) == false) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed value keeps hashCode consistent with equals, which treats every instance as equal.
    return -1606104669;
  }

  public final R7.a_2 serializer() {
    return getCachedSerializer();
  }

  @Override
  public String toString() {
    return "RegistrationRoute";
  }
}
