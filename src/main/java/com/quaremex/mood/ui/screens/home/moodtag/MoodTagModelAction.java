/*
 * Wraps a MoodTagManagementViewModel as a one-argument callback taking a String: index 0 forwards
 * it to onNameChanged and any other index to onColorChanged.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

// Shared holder for several one-argument callbacks; index selects which body runs.
public final class MoodTagModelAction implements u7.c_2 {
    public final int index;
    public final MoodTagManagementViewModel model;

    public MoodTagModelAction(MoodTagManagementViewModel moodTagManagementViewModel, int index) {
        this.index = index;
        this.model = moodTagManagementViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes are not range-checked, so every value besides 0, negative ones included, takes
        // the color branch.
        return switch (this.index) {
            case 0 -> MoodTagManagementScreenKt.onNameChanged(this.model, (String) obj);
            default -> MoodTagManagementScreenKt.onColorChanged(this.model, (String) obj);
        };
    }
}
