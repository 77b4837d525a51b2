/*
 * Defines the theme choices, each pairing an optional string value with an integer osValue;
 * DEFAULT carries a null value and -1.
 */
package com.quaremex.mood.ui.theme;

public enum AppTheme {
    /**
     * Callers reading getValue() must handle null here.
     */
    DEFAULT(null, -1),
    DARK("dark", 2),
    LIGHT("light", 1);

    /**
     * Built once from values() when the class loads, so getEntries returns the same shared list on
     * every call.
     */
    private static final kotlin.enums.EnumEntries<AppTheme> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;
    private final int osValue;

    AppTheme(String value, int osValue) {
        this.value = value;
        this.osValue = osValue;
    }

    public static kotlin.enums.EnumEntries<AppTheme> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public final int getOsValue() {
        return osValue;
    }
}
