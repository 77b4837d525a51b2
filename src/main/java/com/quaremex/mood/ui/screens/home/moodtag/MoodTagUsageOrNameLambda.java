package com.quaremex.mood.ui.screens.home.moodtag;

// Shared holder for several one-argument callbacks; index selects which body runs.
public final class MoodTagUsageOrNameLambda implements u7.c_2 {
    public final int index;

    public MoodTagUsageOrNameLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a MoodTagUsage and any other index a String; a wrong argument type fails
        // the cast.
        return switch (this.index) {
            case 0 -> MoodTagManagementScreenKt$MoodTagManagementScreen$4$1.tagIdOf((MoodTagUsage) obj);
            default -> MoodTagManagementScreenKt.acceptText((String) obj);
        };
    }
}
