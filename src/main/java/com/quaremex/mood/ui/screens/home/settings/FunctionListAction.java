/*
 * Wraps one of three snackbar-showing callbacks as a no-argument function that a list row can fire
 * when clicked. caseIndex chooses the callback, and invoke passes it the stored route string and
 * the onClick function.
 */
package com.quaremex.mood.ui.screens.home.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class FunctionListAction implements Function0 {
    public final Function1 onClick;
    public final String route;
    public final int caseIndex;

    public FunctionListAction(Function1 onClick, String str, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
        this.route = str;
    }

    @Override
    public final Object invoke() {
         // Index 0 shows the vent-mode hint and 1 the backup-export notice. Any other value, such
         // as 2 or -1, shows the feedback-thanks snackbar, so an out-of-range index never throws
         // here.
         switch (this.caseIndex) {
             case 0:
                 {
                     Function1 onClick = this.onClick;
                     return SettingsScreenKt$FunctionList$1.invoke$lambda$12$lambda$11$lambda$10$showVentModeHintSnackbar(this.route, onClick);
                 }
             case 1:
                 {
                     Function1 onClick = this.onClick;
                     return SettingsScreenKt$FunctionList$1.invoke$lambda$9$lambda$8$lambda$7$showBackupExportComingSnackbar(this.route, onClick);
                 }
             default:
                 {
                     Function1 onClick = this.onClick;
                     return SettingsScreenKt$FunctionList$1.invoke$lambda$6$lambda$5$lambda$4$showFeedbackThanksSnackbar(this.route, onClick);
                 }
         }

    }
}
