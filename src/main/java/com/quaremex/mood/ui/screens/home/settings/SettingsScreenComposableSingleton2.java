/*
 * Supplies empty content: in both branches the typed invoke draws nothing. It calls Q() only when
 * the masked flags equal 2 and z() returns true.
 */
package com.quaremex.mood.ui.screens.home.settings;

import h7.y_2;

import u7.e_2;

import x0.o_2;
import x0.s_2;

final class SettingsScreenComposableSingleton2 implements e_2 {
    public static final SettingsScreenComposableSingleton2 INSTANCE = new SettingsScreenComposableSingleton2();

    public SettingsScreenComposableSingleton2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((o_2) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        // No return is needed after Q() because no code follows this check.
        if ((changed & 0xb) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
            }
        }
    }
}
