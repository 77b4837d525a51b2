/*
 * Builds the yearbook card content and the badge drawing routine that goes with it. The typed
 * invoke opens three nested nodes by hand: the card, the column and the button box. Each node
 * follows the same order: key hash, local map, materialized modifier, a0(), create-or-reuse, then
 * measure policy, locals, key hash and modifier. Each node is closed by one p(true), so openings
 * and closings must stay balanced. drawLeafShape is private and reached only through
 * onDrawLeafShape.
 */
package com.quaremex.mood.ui.screens.home.settings;

import C.E_2;

import J0.r_2;

import P.t_2;
import P.v_2;

import Q0.K_2;

import android.graphics.Path;

import com.quaremex.mood.R;
import com.quaremex.mood.ui.screens.home.design.MoodBinDesignKitKt;
import com.quaremex.mood.ui.screens.home.design.MoodBinUi;

import g1.P_2;

import h7.y_2;

import i1.F0_2;

import kotlin.jvm.internal.Intrinsics;

import l0.W_2;

import r0.F4_2;

import u7.e_2;

import x0.o0;
import x0.o_2;
import x0.s_2;

import x1.x_2;

final class SettingsScreenComposableSingleton5 implements e_2 {
    public static final SettingsScreenComposableSingleton5 INSTANCE = new SettingsScreenComposableSingleton5();

    // Draws a peach circle with a white leaf shape and a small highlight dot.
    private static final y_2 drawLeafShape(S0.d_2 drawScope) {
        // The circle radius is P0.e_2.c(g()) times 0.44, with c0() as the centre argument.
        S0.d_2.a0(drawScope, K_2.d(4294948017L), P0.e_2.c(drawScope.g()) * 0.44F, drawScope.c0(), 120);
        Q0.j_2 path = Q0.l_2.a();
        // g() packs two floats into one long: x in the high 32 bits, y in the low 32. Each
        // coordinate is unpacked with intBitsToFloat and scaled. For a 100×200 size the start
        // point is (50, 144).
        float startX = Float.intBitsToFloat((int) (drawScope.g() >> 32)) * 0.5F;
        float startY = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * 0.72F;
        Path androidPath = path.a;
        androidPath.moveTo(startX, startY);
        float leftControl1X = Float.intBitsToFloat((int) (drawScope.g() >> 32)) * 0.14F;
        float leftControl1Y = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * 0.48F;
        float leftControl2X = Float.intBitsToFloat((int) (drawScope.g() >> 32)) * 0.24F;
        float leftControl2Y = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * 0.2F;
        float topX = Float.intBitsToFloat((int) (drawScope.g() >> 32)) * 0.48F;
        float topY = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * 0.32F;
        // The first curve runs from the start to (0.48w, 0.32h), pulled left by controls at
        // (0.14w, 0.48h) and (0.24w, 0.2h).
        path.a.cubicTo(leftControl1X, leftControl1Y, leftControl2X, leftControl2Y, topX, topY);
        float rightControl1X = Float.intBitsToFloat((int) (drawScope.g() >> 32)) * 0.7F;
        float rightControl1Y = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * 0.16F;
        float rightControl2X = Float.intBitsToFloat((int) (drawScope.g() >> 32)) * 0.9F;
        float rightControl2Y = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * 0.44F;
        float endX = Float.intBitsToFloat((int) (drawScope.g() >> 32)) * 0.5F;
        float endY = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * 0.72F;
        // The second curve bends right through (0.7w, 0.16h) and (0.9w, 0.44h). It ends exactly at
        // the start point, so close() adds no visible segment.
        path.a.cubicTo(rightControl1X, rightControl1Y, rightControl2X, rightControl2Y, endX, endY);
        androidPath.close();
        long highlightColor = Q0.s_2.c;
        // The path fill uses highlightColor adjusted by Q0.s_2.b with 0.92F; the dot below uses it
        // unadjusted.
        S0.d_2.F(drawScope, path, Q0.s_2.b(0.92F, highlightColor), 0.0F, null, 60);
        float dotRadius = P0.e_2.c(drawScope.g()) * 0.04F;
        float dotX = Float.intBitsToFloat((int) (drawScope.g() >> 32)) * 0.62F;
        float dotY = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * 0.42F;
        // The centre is repacked the way g() is read: x bits shifted high, y bits masked low. For
        // 100×200 the dot sits at (62, 84).
        S0.d_2.a0(drawScope, highlightColor, dotRadius, (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL,
                120);
        return y_2.a;
    }

    public SettingsScreenComposableSingleton5() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((o_2) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        // A match on the masked flags with z() true skips the whole card.
        if ((changed & 0xb) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
                return;
            }
        }
        J0.o_2 modifier = J0.o_2.e;
        // The card width goes through c_2.c with 1.0F, then a_2.h with 16.
        r_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 16);
        J0.j_2 boxAlignment = J0.c_2.e;
        P_2 cardPolicy = P.o_2.d(boxAlignment, false);
        s_2 composerImpl = (s_2) composer;
        // The hash of T is compared with K() below. The key-hash setter runs only when S is true
        // or the stored value differs.
        int cardKeyHash = Long.hashCode(composerImpl.T);
        o0 cardLocalMap = composerImpl.l();
        r_2 cardMaterialized = J0.a_2.d(cardModifier, composer);
        i1.i_2 nodeConstructor = i1.j_2.b;
        F0_2 applier = composerImpl.a;
        composerImpl.a0();
        // When S is true the constructor goes to k(), otherwise k0() is called. The same branch
        // repeats for the column and the button box.
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor);
        } else {
            composerImpl.k0();
        }
        // These four i1.j_2 setters are fetched once and reused for all three nodes.
        i1.h_2 setMeasurePolicy = i1.j_2.f;
        x0.b_2.y(cardPolicy, setMeasurePolicy, composer);
        i1.h_2 setLocalMap = i1.j_2.e;
        x0.b_2.y(cardLocalMap, setLocalMap, composer);
        i1.h_2 setKeyHash = i1.j_2.g;
        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), cardKeyHash)) {
            E_2.s(cardKeyHash, composerImpl, cardKeyHash, setKeyHash);
        }
        i1.h_2 setModifier = i1.j_2.d;
        x0.b_2.y(cardMaterialized, setModifier, composer);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        r_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 0.72F);
        // The column is 0.72F wide via c_2.c, with its policy from t_2.a using P.l_2.c and
        // J0.c_2.q.
        v_2 columnPolicy = t_2.a(P.l_2.c, J0.c_2.q, composer, 0);
        int columnKeyHash = Long.hashCode(composerImpl.T);
        o0 columnLocalMap = composerImpl.l();
        r_2 columnMaterialized = J0.a_2.d(columnModifier, composer);
        composerImpl.a0();
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor);
        } else {
            composerImpl.k0();
        }
        x0.b_2.y(columnPolicy, setMeasurePolicy, composer);
        x0.b_2.y(columnLocalMap, setLocalMap, composer);
        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            E_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        x0.b_2.y(columnMaterialized, setModifier, composer);
        String title = W_2.p(composer, R.string.settings_yearbook_title);
        MoodBinUi ui = MoodBinUi.INSTANCE;
        // The title is ink at F(14) with x_2.l. The description is subtle at F(12) without x_2.l,
        // which is why its flags are 24576 and 262122.
        F4_2.b(title, null, ui.getInk_0d7_KjU(), u.d_2.F(14), null, x_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 1597440, 0, 262058);
        // Spacers of 4 and 14 from c_2.d separate the title, the description and the button box.
        P.f_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 4), composer);
        F4_2.b(W_2.p(composer, R.string.settings_yearbook_description), null, ui.getSubtle_0d7_KjU(), u.d_2.F(12), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 24576, 0, 262122);
        P.f_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 14), composer);
        r_2 buttonBoxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 0.72F);
        P_2 buttonBoxPolicy = P.o_2.d(boxAlignment, false);
        int buttonBoxKeyHash = Long.hashCode(composerImpl.T);
        o0 buttonBoxLocalMap = composerImpl.l();
        r_2 buttonBoxMaterialized = J0.a_2.d(buttonBoxModifier, composer);
        composerImpl.a0();
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor);
        } else {
            composerImpl.k0();
        }
        x0.b_2.y(buttonBoxPolicy, setMeasurePolicy, composer);
        x0.b_2.y(buttonBoxLocalMap, setLocalMap, composer);
        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), buttonBoxKeyHash)) {
            E_2.s(buttonBoxKeyHash, composerImpl, buttonBoxKeyHash, setKeyHash);
        }
        x0.b_2.y(buttonBoxMaterialized, setModifier, composer);
        // The button fills the full width inside a 0.72F-wide box, with flag 48.
        MoodBinDesignKitKt.PrimaryGradientButton(W_2.p(composer, R.string.settings_yearbook_button),
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), composer, 48, 0);
        // The first p(true) closes the button box and the second closes the column, leaving the
        // card open.
        composerImpl.p(true);
        composerImpl.p(true);
        // This runs in the card's scope. boxScope.a takes J0.c_2.j, c_2.m applies 78, and
        // SettingsScreenLambda(0) is the second argument.
        w7.b_2.a(androidx.compose.foundation.layout.c_2.m(boxScope.a(J0.c_2.j), 78), new SettingsScreenLambda(0), composer, 48);
        // This closes the card node, the first one opened, so all three openings end up matched.
        composerImpl.p(true);
    }

    /**
     * This static method is the only route to the private drawLeafShape and returns its y_2.a
     * result.
     */
    public static y_2 onDrawLeafShape(S0.d_2 drawScope) {
        return drawLeafShape(drawScope);
    }
}
