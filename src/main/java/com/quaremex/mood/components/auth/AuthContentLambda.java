/*
 * Captures two untyped arguments, an int and a modifier, and on invoke casts them to the types the
 * chosen target expects before forwarding them with the composer and flags. Variant 0 needs two
 * Strings for the auth title, variant 1 needs a PasswordStrengthState and an Integer for the
 * password strength indicator, and any other variant needs a List and a u7.c_2 for the segmented
 * control. The casts run only at invoke, so a variant paired with the wrong argument types
 * constructs fine and throws ClassCastException later.
 */
package com.quaremex.mood.components.auth;

import J0.r_2;

import com.quaremex.mood.components.register.PasswordStrengthIndicatorKt;
import com.quaremex.mood.components.register.PasswordStrengthState;
import com.quaremex.mood.ui.screens.home.design.MoodBinDesignKitKt;

import java.util.List;

import x0.o_2;

public final class AuthContentLambda implements u7.e_2 {
    public final int variant;
    public final Object firstArg;
    public final int intArg;
    public final r_2 modifier;
    public final Object secondArg;
    public final int changed;
    public final int defaults;

    public AuthContentLambda(Object firstArg, int intArg, r_2 modifier, Object secondArg, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 0, so the two Strings always reach invokeAuthTitle; intArg comes after the
     * modifier here but before it in the seven-argument constructor.
     */
    public AuthContentLambda(String firstArg, String secondArg, r_2 modifier, int intArg, int changed, int defaults) {
        this.variant = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.intArg = intArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return AuthDesignKitKt.invokeAuthTitle((String) this.firstArg, (String) this.secondArg, this.modifier, this.intArg, this.changed, this.defaults, composer, flags);
            }
            case 1: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                // secondArg is cast to Integer, not unboxed, so a null here is passed on as null.
                return PasswordStrengthIndicatorKt.invokePasswordStrengthIndicator((PasswordStrengthState) this.firstArg, this.intArg, this.modifier, (Integer) this.secondArg, this.changed, this.defaults, composer, flags);
            }
            default: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return MoodBinDesignKitKt.invokeSegmentedControl((List) this.firstArg, this.intArg, this.modifier, (u7.c_2) this.secondArg, this.changed, this.defaults, composer, flags);
            }
        }
    }
}
