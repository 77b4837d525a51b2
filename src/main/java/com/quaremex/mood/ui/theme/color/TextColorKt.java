/*
 * Reads the text color field q from the b0_2 value found under key c0_2.a. It returns that color
 * alone, or wrapped as the first argument of a new N_2 text style. Each function opens with W and
 * a fixed integer and closes with p(false) before returning.
 */
package com.quaremex.mood.ui.theme.color;

import r0.b0_2;
import r0.c0_2;

import app.text.paragraph.N_2;

import x0.o_2;
import x0.s_2;

public final class TextColorKt {
    public static final long getTextColor(o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(-297843035);
        long textColor = ((b0_2) composerImpl.j(c0_2.a)).q;
        // Called after the lookup and before the return, so W and p stay paired on every path.
        composerImpl.p(false);
        return textColor;
    }

    public static final N_2 getTextFieldTextStyle(o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(-300526507);
        // Only the color comes from the lookup; every other argument is a fixed default.
        N_2 textStyle = new N_2(((b0_2) composerImpl.j(c0_2.a)).q, 0L, null, null, 0L, 0, 0, 0L, null, null, 16777214);
        composerImpl.p(false);
        return textStyle;
    }
}
