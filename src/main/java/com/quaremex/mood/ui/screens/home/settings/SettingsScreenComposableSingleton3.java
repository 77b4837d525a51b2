/*
 * Supplies three-argument content that resolves the settings_clear string through W_2.p. It passes
 * that string to F4_2.b with MoodBinUi's blue colour. The scope argument is cast to t0_2 and never
 * used.
 */
package com.quaremex.mood.ui.screens.home.settings;

import P.t0_2;

import com.quaremex.mood.R;
import com.quaremex.mood.ui.screens.home.design.MoodBinUi;

import h7.y_2;

import l0.W_2;

import r0.F4_2;

import x0.o_2;
import x0.s_2;

final class SettingsScreenComposableSingleton3 implements u7.f_2 {
    public static final SettingsScreenComposableSingleton3 INSTANCE = new SettingsScreenComposableSingleton3();

    public SettingsScreenComposableSingleton3() {
    }

    @Override
    public Object invoke(Object textButtonScope, Object composer, Object changed) {
        invoke((t0_2) textButtonScope, (o_2) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    public final void invoke(t0_2 textButtonScope, o_2 composer, int changed) {
        // Three-argument lambdas test mask 0x51 against 16, while the two-argument ones test 0xb
        // against 2. A match with z() true skips the F4_2.b call.
        if ((changed & 0x51) == 16) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
                return;
            }
        }
        // Only the text, colour and composer are set; the other parameters stay null, 0, 0L or
        // false.
        F4_2.b(W_2.p(composer, R.string.settings_clear), null, MoodBinUi.INSTANCE.getBlue_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
    }
}
