package com.quaremex.mood.components.appbar.model;

/**
 * Ordinals follow declaration order, so reordering the constants changes their ordinals.
 */
public enum TopAppBarDividerStyle {
    NONE,
    STATIC,
    ON_SCROLL;

    private static final o7.a_2 $ENTRIES = l2.a_2.k(values());

    public static o7.a_2 getEntries() {
        return $ENTRIES;
    }
}
