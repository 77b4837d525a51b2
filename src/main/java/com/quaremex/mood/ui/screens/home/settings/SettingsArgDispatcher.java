/*
 * Sends a single argument to one of five handlers chosen by caseIndex, first casting it to the
 * type that handler expects.
 */
package com.quaremex.mood.ui.screens.home.settings;

import kotlin.jvm.functions.Function1;

public final class SettingsArgDispatcher implements Function1 {
    // selects which lambda body this instance runs
    public final int caseIndex;

    public SettingsArgDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 expects an S0.d_2 and every other case a String. A wrong type raises
        // ClassCastException at the cast, before the handler runs. Indexes 1 to 3 each call the
        // acceptString of a different navigation class.
        switch (this.caseIndex) {
            case 0:
                return ComposableSingletons$SettingsScreenKt$5.drawLeaf$lambda$1$lambda$0((S0.d_2) object);
            case 1:
                return MoodTagManagementNavigationKt.acceptString((String) object);
            case 2:
                return SettingGraphNavigationKt.acceptString((String) object);
            case 3:
                return SettingNavigationKt.acceptString((String) object);
            default:
                return SettingsScreenKt.invokeOnTitleChanged((String) object);
        }
    }
}
