/*
 * Keeps a text, an action and a modifier and forwards them, with the int arguments, composer and
 * unboxed flags, to one of three functions chosen by variant: the auth text button (0), mood error
 * content (1), or the basic dialog row of the vault item selection dialog (any other value). Each
 * branch passes the text first, then the modifier, then the action.
 */
package com.quaremex.mood.components.auth;

import J0.r_2;

import com.quaremex.mood.components.content.MoodErrorContentKt;
import com.quaremex.mood.components.dialog.VaultItemSelectionDialogKt;

import x0.o_2;

public final class AuthTextLambda implements u7.e_2 {
    public final int variant;
    public final String text;
    public final r_2 modifier;
    public final u7.a_2 action;
    public final int changed;
    public final int defaults;

    /**
     * Takes text, action, modifier with an explicit variant; the five-argument overload takes the
     * modifier before the action and fixes variant 1, so moving a call between them means
     * reordering its arguments.
     */
    public AuthTextLambda(String text, u7.a_2 action, r_2 modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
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
                String text = this.text;
                u7.a_2 action = this.action;
                return AuthDesignKitKt.invokeAuthTextButton(text, this.modifier, action, this.changed, this.defaults, composer, flags);
            }
            case 1: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return MoodErrorContentKt.invokeMoodErrorContent(this.text, this.modifier, this.action, this.changed, this.defaults, composer, flags);
            }
            // Reached for variant 2 and for every other value besides 0 and 1.
            default: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                String text = this.text;
                u7.a_2 action = this.action;
                return VaultItemSelectionDialogKt.recomposeMoodBasicDialogRow(text, this.modifier, action, this.changed, this.defaults, composer, flags);
            }
        }
    }

    public AuthTextLambda(String text, r_2 modifier, u7.a_2 action, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }
}
