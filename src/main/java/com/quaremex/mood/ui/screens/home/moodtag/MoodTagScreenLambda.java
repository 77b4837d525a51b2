/*
 * Pairs two values with an index as a one-argument callback for the mood tag screen. Index 0
 * builds the tag list from the stored values and the argument. Any other index passes a
 * MoodTagManagementEvent to handleSnackbarEvent.
 */
package com.quaremex.mood.ui.screens.home.moodtag;

import R.u_2;

import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState;

import x0.W0_2;

// Shared holder for several one-argument callbacks; index selects which body runs.
public final class MoodTagScreenLambda implements u7.c_2 {
    public final int index;
    /**
     * second and third are untyped, so the casts in invoke depend on index and the caller must
     * pass the pair that branch expects.
     */
    public final Object second;
    public final Object third;

    public MoodTagScreenLambda(int index, Object second, Object third) {
        this.index = index;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.index) {
            case 0 -> MoodTagManagementScreenKt$MoodTagManagementScreen$4$1.buildTagList((W0_2) this.second, (MoodTagManagementViewModel) this.third, (u_2) obj);
            default -> MoodTagManagementScreenKt.handleSnackbarEvent((u7.c_2) this.second, (MoodSnackbarHostState) this.third, (MoodTagManagementEvent) obj);
        };
    }
}
