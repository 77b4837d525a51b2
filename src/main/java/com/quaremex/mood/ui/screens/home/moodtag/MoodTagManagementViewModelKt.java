/*
 * Holds the eight hex color strings offered as mood tag colors, in a fixed order whose first five
 * match the built-in tags in DefaultMoodTags.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MoodTagManagementViewModelKt {
    private static final List<String> MoodTagPalette = CollectionsKt.listOf(new String[]{
            "#FF5E65",
            "#4B6CF3",
            "#8866E8",
            "#71C9C5",
            "#FFC45C",
            "#FF9F6E",
            "#48B0F7",
            "#8AC66A"
    });

    public static final List<String> getMoodTagPalette() {
        return MoodTagPalette;
    }
}
