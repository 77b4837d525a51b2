package com.quaremex.mood.ui.screens.home.diary;

import kotlin.jvm.functions.Function0;

public final class DiaryRouteProvider implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;

    public DiaryRouteProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 1 builds the graph route's descriptor, and every other value builds the plain calendar
        // route's descriptor.
        switch (this.kind) {
            case 1:
                return CalendarDiaryGraphRoute.createDescriptor();
            default:
                return CalendarDiaryRoute.createDescriptor();
        }
    }
}
