package com.quaremex.mood.ui.screens.home.diary;

import functions.Function0;

public final class DiaryRouteProvider implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;

    public DiaryRouteProvider(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // 0 defers to the screen callback, 1 builds the graph route's descriptor, and every other
        // value builds the plain calendar route's descriptor.
        switch (this.kind) {
            case 0:
                return DiaryScreenKt$DiaryScreen$5.invoke$lambda$7$lambda$0();
            case 1:
                return CalendarDiaryGraphRoute.createDescriptor();
            default:
                return CalendarDiaryRoute.createDescriptor();
        }
    }
}
