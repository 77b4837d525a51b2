/*
 * Holds the five built-in mood tags as one shared, fixed list, reached through the singleton
 * INSTANCE. Each tag has an id prefixed "builtin_", a display name, a hex color and a key. It also
 * has an int from 0 to 4 that follows list order, and two true flags.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DefaultMoodTags {
    public static final DefaultMoodTags INSTANCE = new DefaultMoodTags();
    /**
     * These colors, in this order, are the first five entries of MoodTagPalette in
     * MoodTagManagementViewModelKt.
     */
    private static final List<MoodTag> all = CollectionsKt.listOf(new MoodTag[]{
            new MoodTag("builtin_angry", "愤怒", "#FF5E65", "angry", 0, true, true),
            new MoodTag("builtin_wronged", "委屈", "#4B6CF3", "wronged", 1, true, true),
            new MoodTag("builtin_anxious", "焦虑", "#8866E8", "anxious", 2, true, true),
            new MoodTag("builtin_tired", "疲惫", "#71C9C5", "tired", 3, true, true),
            new MoodTag("builtin_happy", "开心", "#FFC45C", "happy", 4, true, true)
    });

    public final List<MoodTag> getAll() {
        return all;
    }

    private DefaultMoodTags() {
    }

    public static final int $stable = 8;
}
