/*
 * Renders a rounded visibility vector icon. Unless the changed bits and the composer's z() check
 * lead to an early return, it builds the 24 by 24 vector on first use and keeps it in the static
 * m0.a_2.f for later calls. It then passes the icon to k2_2.b with a description from W_2.p, a
 * modifier from c_2.m with 18, and the MoodBin subtle color.
 */
package com.quaremex.mood.components.auth;

import Q0.Q_2;

import W0.H_2;

import com.quaremex.mood.ui.screens.home.design.MoodBinUi;

import h7.y_2;

import l0.W_2;

import r0.k2_2;

import x0.o_2;
import x0.s_2;

final class ComposableSingletons$AuthDesignKitKt$1 implements u7.e_2 {
    public static final ComposableSingletons$AuthDesignKitKt$1 INSTANCE = new ComposableSingletons$AuthDesignKitKt$1();

    @Override
    public Object invoke(Object composerObject, Object flagsObject) {
        // Reads the flags as a Number rather than an Integer, so any boxed numeric type is
        // accepted.
        invoke((o_2) composerObject, ((Number) flagsObject).intValue());
        return y_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        // Mask 11 keeps bits 0, 1 and 3, and the test passes only when bit 1 is the only one of
        // them set: changed 2 or 6 passes, while 3 and 10 do not.
        if ((changed & 11) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
                return;
            }
        }
        // Build the rounded visibility icon once and cache it
        W0.f_2 visibility = m0.a_2.f;
        // When the cache is already filled, all of the path construction below is skipped.
        if (visibility == null) {
            W0.e_2 builder = new W0.e_2("Rounded.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = H_2.a;
            Q_2 brush = new Q_2(Q0.s_2.b);
            W0.g_2 path = new W0.g_2(0);
            path.k(12.0f, 4.0f);
            path.c(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
            path.c(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
            path.m(9.27f, -3.11f, 11.0f, -7.5f);
            path.c(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
            path.b();
            path.k(12.0f, 16.5f);
            path.d(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
            path.m(2.24f, -5.0f, 5.0f, -5.0f);
            path.m(5.0f, 2.24f, 5.0f, 5.0f);
            path.m(-2.24f, 5.0f, -5.0f, 5.0f);
            path.b();
            path.k(12.0f, 8.5f);
            path.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
            path.m(1.34f, 3.0f, 3.0f, 3.0f);
            path.m(3.0f, -1.34f, 3.0f, -3.0f);
            path.m(-1.34f, -3.0f, -3.0f, -3.0f);
            path.b();
            W0.e_2.c(builder, path.a, brush);
            visibility = builder.d();
            m0.a_2.f = visibility;
        }
        String description = W_2.p(composer, 2131952052);
        long subtleColor = MoodBinUi.INSTANCE.getSubtle_0d7_KjU();
        k2_2.b(visibility, description, androidx.compose.foundation.layout.c_2.m(J0.o_2.e, 18), subtleColor, composer, 384, 0);
    }

    public ComposableSingletons$AuthDesignKitKt$1() {}
}
