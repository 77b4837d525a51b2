package com.quaremex.mood.ui.screens.home.settings;

import kotlin.jvm.functions.Function0;

/**
 * caseIndex picks one of five no-argument bodies. Indexes 0, 2 and 3 feed the route objects' lazy
 * serializer caches; 1 and any other index are empty actions returning Unit.
 */
public final class RouteProviderFunction implements Function0 {
    // selects which lambda body this instance runs
    public final int caseIndex;

    public RouteProviderFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return MoodTagManagementRoute.createSerializer();
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                return SettingsGraphRoute.createSerializer();
            case 3:
                return SettingsRoute.createSerializer();
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
