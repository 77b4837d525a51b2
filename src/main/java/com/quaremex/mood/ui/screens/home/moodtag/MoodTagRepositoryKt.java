/*
 * Converts a nullable Integer to int, giving 0 for null: orZero(null) is 0, orZero(7) is 7.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

public final class MoodTagRepositoryKt {
    static final int orZero(Integer num) {
        return num != null ? num.intValue() : 0;
    }
}
