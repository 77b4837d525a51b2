/*
 * The two editing modes, Text and Markdown; getEntries returns one list, built once from values(),
 * in declaration order.
 */
package com.quaremex.mood.ui.screens.edit;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DiaryType {
    Text,
    Markdown;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
