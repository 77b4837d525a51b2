/*
 * Supplies lazy-item content that calls HelpCard. The generic invoke unboxes its three arguments,
 * forwards them to the typed invoke, and returns y_2.a. The typed invoke either returns early or
 * calls HelpCard.
 */
package com.quaremex.mood.ui.screens.home.settings;

import androidx.compose.foundation.lazy.LazyItemScope;

import h7.y_2;

import x0.o_2;
import x0.s_2;

final class SettingsScreenComposableSingleton1 implements u7.f_2 {
    public static final SettingsScreenComposableSingleton1 INSTANCE = new SettingsScreenComposableSingleton1();

    public SettingsScreenComposableSingleton1() {
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (o_2) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    public final void invoke(LazyItemScope item, o_2 composer, int changed) {
        // Skip recomposition when nothing changed
        if ((changed & 0x51) == 16) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
                return;
            }
        }
        // Reached when the masked flags are not 16 or z() is false. The item scope is never read.
        SettingsScreenKt.HelpCard(composer, 0);
    }
}
