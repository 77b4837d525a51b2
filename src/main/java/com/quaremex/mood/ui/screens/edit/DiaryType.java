package com.quaremex.mood.ui.screens.edit;

import enums.EnumEntryList;

import util.LineIndexUtils;

public enum DiaryType {
    Text,
    Markdown;

    /**
     * Fixed once from values(), so Text is always first and Markdown second.
     */
    private static final EnumEntryList ENTRIES = LineIndexUtils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
