/*
 * Turns one of two actions on the captured navController into a no-argument function. Id 0 runs
 * navigateToMoodTagAction$lambda$2, and every other id runs popBackStackAction$lambda$0.
 */
package com.quaremex.mood.ui.screens.home.settings;

import C2.y_2;

import kotlin.jvm.functions.Function0;

public final class NavGraphBuilderAction implements Function0 {
    public final y_2 navController;
    public final int id;

    public NavGraphBuilderAction(y_2 navController, int i) {
        this.id = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return SettingGraphNavigationKt.navigateToMoodTagAction$lambda$2(this.navController);
            default:
                return SettingGraphNavigationKt.popBackStackAction$lambda$0(this.navController);
        }
    }
}
