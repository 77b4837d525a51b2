/*
 * Two toolbar choices, and $ENTRIES is built once from values() in declaration order, DEFAULT then
 * NONE.
 */
package com.quaremex.mood.components.field;

public enum TextToolbarType {
  DEFAULT,
  NONE;

  private static final kotlin.enums.EnumEntries<TextToolbarType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static kotlin.enums.EnumEntries<TextToolbarType> getEntries() {
    return $ENTRIES;
  }
}
