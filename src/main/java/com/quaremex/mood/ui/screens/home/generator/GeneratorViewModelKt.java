/*
 * Formats a float to one decimal by rounding to tenths: 3.46 becomes 34.6, which rounds to 35 and
 * splits into 3 and 5, giving "3.5".
 */
package com.quaremex.mood.ui.screens.home.generator;

import kotlin.math.MathKt;

public final class GeneratorViewModelKt {
    public static final String formatOneDecimal(float value) {
        int tenths = MathKt.roundToInt(value * 10.0f);
        int fraction = tenths % 10;
        StringBuilder sb = new StringBuilder("");
        sb.append(tenths / 10);
        sb.append(".");
        sb.append(fraction);
        return sb.toString();
    }
}
