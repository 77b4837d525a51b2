/*
 * Carries a text and an active flag and, on invoke, passes them with the modifier, int arguments,
 * composer and unboxed flags to invokeAuthRule when variant is 0 and to invokeTopicChip for every
 * other variant.
 */
package com.quaremex.mood.components.auth;

import J0.r_2;

import com.quaremex.mood.ui.screens.home.design.MoodBinDesignKitKt;

import x0.o_2;

public final class AuthFlagLambda implements u7.e_2 {
    public final int variant;
    public final String text;
    /**
     * Forwarded as is to both targets; only variant decides the branch.
     */
    public final boolean active;
    public final r_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * The single constructor has no default variant, so callers must pass 0 to get the auth rule.
     */
    public AuthFlagLambda(String text, boolean active, r_2 modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return AuthDesignKitKt.invokeAuthRule(this.text, this.active, this.modifier, this.changed, this.defaults, composer, flags);
            }
            default: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return MoodBinDesignKitKt.invokeTopicChip(this.text, this.active, this.modifier, this.changed, this.defaults, composer, flags);
            }
        }
    }
}
