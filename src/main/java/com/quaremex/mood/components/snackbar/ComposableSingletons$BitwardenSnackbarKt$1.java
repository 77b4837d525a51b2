/*
 * Draws a sample MoodSnackbar with fixed message, header and action strings, as a two-argument
 * callback held in one shared INSTANCE; the generic invoke unboxes the composer and change value,
 * calls the typed invoke and returns y_2.a.
 */
package com.quaremex.mood.components.snackbar;

import com.quaremex.mood.components.snackbar.model.MoodSnackbarData;

import h7.y_2;

import u7.e_2;

import x0.o_2;
import x0.s_2;

final class ComposableSingletons$BitwardenSnackbarKt$1 implements e_2 {
    public static final ComposableSingletons$BitwardenSnackbarKt$1 INSTANCE = new ComposableSingletons$BitwardenSnackbarKt$1();

    @Override // u7.e_2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((o_2) composerArg, ((Number) changedArg).intValue());
        return y_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        // Under mask 11, changed 2 or 6 passes this check (6 & 11 is 2) while 3 does not; only
        // then can composerImpl.z() lead to composerImpl.Q() and a return with nothing drawn.
        if ((changed & 11) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
                return;
            }
        }
        // The fourth data argument is true, and the four nulls plus the trailing 6 and 30 go to
        // MoodSnackbar as given.
        BitwardenSnackbarKt.MoodSnackbar(new MoodSnackbarData("Message", "Header", "Action", true), null, null, null, null, composer, 6, 30);
    }

    public ComposableSingletons$BitwardenSnackbarKt$1() {}
}
