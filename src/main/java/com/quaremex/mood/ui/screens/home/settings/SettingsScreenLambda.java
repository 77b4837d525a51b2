/*
 * Captures enabled plus a start and end index so Compose can rerun a privacy-card composable body
 * as a Function2 of a Composer and int flags.
 */
package com.quaremex.mood.ui.screens.home.settings;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SettingsScreenLambda implements Function2 {
    public final boolean enabled;
    public final int endIndex;
    public final int startIndex;

    public SettingsScreenLambda(int startIndex, int endIndex, boolean enabled) {
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Unboxing throws NullPointerException if the flags argument is null. Otherwise the int is
        // forwarded unchanged with the captured values.
        int intValue = (Integer) object2;
        return SettingsScreenKt.invokePrivacyCard$lambda$19$lambda$18(this.enabled, this.startIndex, this.endIndex, composer, intValue);
    }
}
