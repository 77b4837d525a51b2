/*
 * Holds a modifier and one String and forwards them, with the int arguments, composer and unboxed
 * flags, to one of four functions picked by variant: OTP boxes (0), mood loading content (1), the
 * primary gradient button (2), or the fallback icon content (any other value). The four-argument
 * constructor fixes variant 1 and takes the modifier first, while the other constructor takes the
 * text first and an explicit variant.
 */
package com.quaremex.mood.components.auth;

import J0.r_2;

import com.quaremex.mood.components.content.MoodLoadingContentKt;
import com.quaremex.mood.ui.screens.home.design.MoodBinDesignKitKt;
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagUiKt;

import x0.o_2;

public final class AuthLoadingLambda implements u7.e_2 {
    public final int variant;
    public final r_2 modifier;
    public final String text;
    public final int changed;
    public final int defaults;

    /**
     * Switching a call from this constructor to the other one also needs the text and modifier
     * arguments swapped, because the two overloads differ in argument order as well as in arity.
     */
    public AuthLoadingLambda(r_2 modifier, String text, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                String text = this.text;
                return AuthDesignKitKt.invokeOtpBoxes(this.modifier, text, this.changed, this.defaults, composer, flags);
            }
            case 1: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return MoodLoadingContentKt.invokeMoodLoadingContent(this.modifier, this.text, this.changed, this.defaults, composer, flags);
            }
            case 2: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                String text = this.text;
                return MoodBinDesignKitKt.invokePrimaryGradientButton(this.modifier, text, this.changed, this.defaults, composer, flags);
            }
            // Catch-all branch: a variant of 3, or any other unexpected value, renders the
            // fallback icon content.
            default: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                String text = this.text;
                return MoodTagUiKt.fallbackIconContent(this.modifier, text, this.changed, this.defaults, composer, flags);
            }
        }
    }

    public AuthLoadingLambda(String text, r_2 modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
