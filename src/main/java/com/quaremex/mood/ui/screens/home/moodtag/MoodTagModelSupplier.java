/*
 * Wraps a MoodTagManagementViewModel as a no-argument callback for the tag screen: index 0 runs
 * the add-click handler, 1 saves the edit, and any other index dismisses the editor.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

// Shared holder for several no-argument callbacks; index selects which body runs.
public final class MoodTagModelSupplier implements u7.a_2 {
    public final int index;
    public final MoodTagManagementViewModel model;

    public MoodTagModelSupplier(MoodTagManagementViewModel moodTagManagementViewModel, int index) {
        this.index = index;
        this.model = moodTagManagementViewModel;
    }

    @Override
    public final Object invoke() {
        return switch (this.index) {
            // Only this branch calls into the nested screen handler class instead of
            // MoodTagManagementScreenKt.
            case 0 -> MoodTagManagementScreenKt$MoodTagManagementScreen$4$1$1$1$3.onAddClick(this.model);
            case 1 -> MoodTagManagementScreenKt.onSaveEdit(this.model);
            default -> MoodTagManagementScreenKt.onDismissEditor(this.model);
        };
    }
}
