/*
 * Supplies two-argument content that passes the settings_dialog_dismiss string to F4_2.b. It also
 * passes MoodBinUi's ink colour, u.d_2.F(18) and x_2.l. Unlike the clear-button label, it fills
 * the fourth and sixth parameters. Its flag arguments therefore differ: 1597440 and 262058 here
 * versus 0 and 262138 there.
 */
package com.quaremex.mood.ui.screens.home.settings;

import com.quaremex.mood.R;
import com.quaremex.mood.ui.screens.home.design.MoodBinUi;

import h7.y_2;

import l0.W_2;

import r0.F4_2;

import u7.e_2;

import x0.o_2;
import x0.s_2;

import x1.x_2;

final class SettingsScreenComposableSingleton4 implements e_2 {
    public static final SettingsScreenComposableSingleton4 INSTANCE = new SettingsScreenComposableSingleton4();

    public SettingsScreenComposableSingleton4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((o_2) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        // The early return happens only when the masked flags equal 2 and z() returns true.
        if ((changed & 0xb) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
                return;
            }
        }
        F4_2.b(W_2.p(composer, R.string.settings_dialog_dismiss), null, MoodBinUi.INSTANCE.getInk_0d7_KjU(), u.d_2.F(18), null, x_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
    }
}
