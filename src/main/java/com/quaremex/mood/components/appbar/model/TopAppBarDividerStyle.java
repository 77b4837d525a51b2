/*
 * Three divider options: NONE, STATIC and ON_SCROLL. getEntries returns one EnumEntries list,
 * built once from values() when the class loads.
 */
package com.quaremex.mood.components.appbar.model;

public enum TopAppBarDividerStyle {
    NONE,
    STATIC,
    ON_SCROLL;

    private static final kotlin.enums.EnumEntries<TopAppBarDividerStyle> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<TopAppBarDividerStyle> getEntries() {
        return $ENTRIES;
    }
}
