/*
 * Wraps two function calls that share one argument shape into a single two-argument function
 * object: two a_2 actions, an r_2 value and two int flags. Mode 0 calls updateTermsAndPrivacyText,
 * and any other mode calls invokeWelcomeScreenContent. The first invoke argument is cast to o_2,
 * and the second is unboxed with intValue, so a null throws NullPointerException.
 */
package com.quaremex.mood.components.register;

import J0.r_2;

import com.quaremex.mood.components.welcome.WelcomeScreenKt;

import u7.a_2;

import x0.o_2;

public final class RegistrationScreenLambda implements u7.e_2 {
    /**
     * Set by the caller with no range check; only 0 differs, and every other value picks the
     * welcome branch.
     */
    public final int mode;
    public final int changedFlags;
    public final int flags;
    public final r_2 modifier;
    public final a_2 primaryAction;
    public final a_2 secondaryAction;

    public RegistrationScreenLambda(a_2 primaryAction, a_2 secondaryAction, r_2 modifier, int flags, int changedFlags, int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        switch (i) {
            case 0:
                o_2 composer = (o_2) p1;
                int intValue = ((Integer) p2).intValue();
                return RegistrationScreenKt.updateTermsAndPrivacyText(this.primaryAction, this.secondaryAction, this.modifier, this.flags, this.changedFlags, composer, intValue);
            default:
                o_2 composer2 = (o_2) p1;
                int intValue2 = ((Integer) p2).intValue();
                return WelcomeScreenKt.invokeWelcomeScreenContent(this.primaryAction, this.secondaryAction, this.modifier, this.flags, this.changedFlags, composer2, intValue2);
        }
    }
}
