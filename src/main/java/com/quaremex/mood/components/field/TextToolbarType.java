package com.quaremex.mood.components.field;

/**
 * Ordinals follow declaration order, and the entries list is built from values(), so DEFAULT is
 * first.
 */
public enum TextToolbarType {
  DEFAULT,
  NONE;

  private static final o7.a_2 $ENTRIES = l2.a_2.k(values());

  public static o7.a_2 getEntries() {
    return $ENTRIES;
  }
}
