package com.quaremex.mood.ui.screens.home.settings;

import kotlin.jvm.functions.Function0;

/**
 * caseIndex picks one of five no-argument bodies. Indexes 0, 2 and 3 feed the route objects' lazy
 * serializer caches, and any other index falls to the default.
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
                return SettingNavigationKt.unitAction();
            case 2:
                return SettingsGraphRoute.createSerializer();
            case 3:
                return SettingsRoute.createSerializer();
            default:
                return SettingsScreenKt.invokeEmptyAction();
        }
    }
}
