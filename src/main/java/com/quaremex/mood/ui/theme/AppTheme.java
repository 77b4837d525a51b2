package com.quaremex.mood.ui.theme;

/**
 * DEFAULT has a null value, so anything reading getValue must handle null.
 */
public enum AppTheme {
    DEFAULT(null, -1),
    DARK("dark", 2),
    LIGHT("light", 1);

    private static final o7.a_2 $ENTRIES = l2.a_2.k(values());
    private final String value;
    private final int osValue;

    AppTheme(String value, int osValue) {
        this.value = value;
        this.osValue = osValue;
    }

    public static o7.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public final int getOsValue() {
        return osValue;
    }
}
