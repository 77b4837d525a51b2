/*
 * Captures the arguments of one of two composable calls so that Compose can rerun them later as a
 * Function2 of a Composer and an int. Each constructor sets id, which fixes the types held in the
 * shared action and content fields: the first forwards to invokeThemeSwitchRow and the second to
 * k1_2.h. Invoke casts those fields back and passes them on with the captured flags.
 */
package com.quaremex.mood.ui.screens.home.settings;

import J0.r_2;

import kotlin.Unit;

import r0.k1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SettingsComposableLambda implements Function2 {
    // a String when id is 0, a Function0 otherwise
    public final Object action;
    /**
     * In case 0 this is passed unchanged; in case 1 it is ORed with 1 and run through x0.b_2.B
     * first.
     */
    public final int changedFlags;
    // a Function1 when id is 0, an r_2 otherwise
    public final Object content;
    public final int defaultFlags;
    public final boolean enabled;
    public final W0.f_2 modifier;
    public final String title;
    public final int id;

    public SettingsComposableLambda(W0.f_2 modifier, String title, String action, boolean enabled, Function1 content, int changedFlags, int defaultFlags) {
        this.id = 0;
        this.modifier = modifier;
        this.title = title;
        this.action = action;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public SettingsComposableLambda(Function0 action, W0.f_2 modifier, String title, r_2 content, boolean enabled, int changedFlags, int defaultFlags) {
        this.id = 1;
        this.action = action;
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                // Here the incoming int is forwarded as is, alongside the captured changedFlags
                // and defaultFlags.
                return SettingsScreenKt.invokeThemeSwitchRow(this.modifier, this.title, (String) this.action, this.enabled, (Function1) this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) object;
                ((Integer) object2).getClass();
                Object action = this.action;
                // For example, a captured changedFlags of 6 becomes 6 | 1 = 7 before the call. The
                // low bit is set whatever value was captured.
                int changedFlags = x0.b_2.B(this.changedFlags | 1);
                W0.f_2 modifierValue = this.modifier;
                boolean enabledValue = this.enabled;
                int defaults = this.defaultFlags;
                k1_2.h((Function0) action, modifierValue, this.title, (r_2) this.content, enabledValue, composer2, changedFlags, defaults);
                return Unit.INSTANCE;
        }
    }
}
