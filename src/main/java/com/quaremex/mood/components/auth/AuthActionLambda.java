/*
 * Holds a modifier, an action and two int arguments, and on each two-argument invoke passes them,
 * with the composer and the unboxed flags, to one of three functions picked by variant: the auth
 * back button, the vent header of the chat screen, or the mood tag management header. The two
 * constructors take the action and the modifier in opposite order, and only the first lets the
 * caller pick the variant.
 */
package com.quaremex.mood.components.auth;

import J0.r_2;

import com.quaremex.mood.ui.screens.home.chat.HomeChatScreenKt;
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagManagementScreenKt;

import x0.o_2;

public final class AuthActionLambda implements u7.e_2 {
    public final int variant;
    public final r_2 modifier;
    public final u7.a_2 action;
    public final int changed;
    public final int defaults;

    public AuthActionLambda(u7.a_2 action, r_2 modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Variants 0 and 1 pick fixed targets; any other value, such as 2 or -1, falls through to
        // the mood tag header.
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                u7.a_2 action = this.action;
                return AuthDesignKitKt.invokeAuthBackButton(this.modifier, action, this.changed, this.defaults, composer, flags);
            }
            case 1: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return HomeChatScreenKt.showVentHeader(this.modifier, this.action, this.changed, this.defaults, composer, flags);
            }
            default: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return MoodTagManagementScreenKt.renderMoodTagManagementHeader(this.modifier, this.action, this.changed, this.defaults, composer, flags);
            }
        }
    }

    public AuthActionLambda(r_2 modifier, u7.a_2 action, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }
}
