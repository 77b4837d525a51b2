/*
 * Wraps a modifier and a nested two-argument content function, and on invoke hands both, with the
 * int arguments, composer and flags, to the auth page for variant 0 or to the MoodBin page for any
 * other variant.
 */
package com.quaremex.mood.components.auth;

import J0.r_2;

import com.quaremex.mood.ui.screens.home.design.MoodBinDesignKitKt;

import x0.o_2;

public final class AuthContentWrapper implements u7.e_2 {
    public final int variant;
    public final r_2 modifier;
    /**
     * Passed through unchanged; this class does not call it itself, and the target page function
     * receives it.
     */
    public final u7.e_2 content;
    public final int changed;
    public final int defaults;

    public AuthContentWrapper(r_2 modifier, u7.e_2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                // flagsObject must be an Integer, so another Number type fails the cast.
                int flags = ((Integer) flagsObject).intValue();
                return AuthDesignKitKt.invokeAuthPage(this.modifier, this.content, this.changed, this.defaults, composer, flags);
            }
            default: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return MoodBinDesignKitKt.invokeMoodBinPage(this.modifier, this.content, this.changed, this.defaults, composer, flags);
            }
        }
    }
}
