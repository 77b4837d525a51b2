/*
 * A Function1 with no captured state that maps one value. Kind 0 converts a MoodTag for the
 * calendar mood selector, and any other kind converts a ChatMessageEntity for the diary view
 * model's session handler.
 */
package com.quaremex.mood.ui.screens.home.diary;

import com.quaremex.mood.ui.screens.home.moodtag.MoodTag;
import com.zaldefen.core.vault.db.entity.ChatMessageEntity;

import functions.Function1;

public final class DiaryMapperFunction implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;

    public DiaryMapperFunction(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return CalendarDiaryScreenKt$MoodSelector$1.invoke$lambda$0((MoodTag) arg);
            default:
                return DiaryViewModel$handleLoadDiaryFromSession$1.invoke$lambda$3((ChatMessageEntity) arg);
        }
    }
}
