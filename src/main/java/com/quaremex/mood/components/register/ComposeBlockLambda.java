/*
 * Packs the arguments of one of five function calls into a single two-argument function object and
 * replays that call when invoked. Each constructor stores its arguments in the shared Object
 * fields and fixes mode. invoke then switches on mode, casts each field back to the type its
 * target expects, and forwards the first argument and the second argument as an int. Field names
 * do not match the target parameters, so each mode maps fields to arguments in its own order.
 */
package com.quaremex.mood.components.register;

import H.G_2;

import J0.r_2;

import P.A0_2;

import Q0.O_2;

import com.quaremex.mood.ui.screens.home.chat.HomeChatScreenKt;
import com.quaremex.mood.ui.screens.home.chat.HomeChatViewModel;
import com.quaremex.mood.ui.screens.home.chat.HomeVaultNoItemsKt;

import h7.y_2;

import r0.P_2;
import r0.k3_2;
import r0.r3;

import u7.a_2;

import x0.b_2;
import x0.o_2;

public final class ComposeBlockLambda implements u7.e_2 {
    /**
     * Selects the target in invoke. Modes 1 and 2 come from their typed constructors, and 4 comes
     * from the first constructor and reaches the default branch. Modes 0 and 3 can only be set
     * through the constructor that takes mode.
     */
    public final int mode;
    public final Object content;
    public final int changedFlags;
    public final int flags;
    public final Object label;
    public final Object modifier;
    public final Object onClick;
    public final Object state;
    public final Object theme;

    public ComposeBlockLambda(int flags, u7.e_2 content, F0.f_2 modifier, u7.e_2 label, u7.e_2 onClick, A0_2 state, u7.e_2 theme, int changedFlags) {
        this.mode = 4;
        this.flags = flags;
        this.content = content;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.state = state;
        this.theme = theme;
        this.changedFlags = changedFlags;
    }

    public ComposeBlockLambda(HomeChatViewModel content, u7.c_2 state, u7.c_2 modifier, a_2 onClick, a_2 label, I3.a_2 theme, int flags, int changedFlags) {
        this.mode = 1;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.label = label;
        this.theme = theme;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes mode from the caller, who must store values of the types that mode's branch casts to,
     * or invoke throws ClassCastException.
     */
    public ComposeBlockLambda(Object content, Object modifier, Object label, Object onClick, Object state, Object theme, int flags, int changedFlags, int mode) {
        this.mode = mode;
        this.content = content;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.state = state;
        this.theme = theme;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public ComposeBlockLambda(a_2 onClick, String content, String modifier, r_2 state, Integer theme, String label, int flags, int changedFlags) {
        this.mode = 2;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.theme = theme;
        this.label = label;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        int i2 = 1;
        switch (i) {
            case 0:
                o_2 composer3 = (o_2) p1;
                i2 = ((Integer) p2).intValue();
                return CompleteRegistrationScreenKt.invokeCompleteRegistrationScreen((String) this.content, (String) this.modifier, (String) this.label, (a_2) this.onClick, (u7.c_2) this.state, (CompleteRegistrationViewModel) this.theme, this.flags, this.changedFlags, composer3, i2);
            case 1:
                o_2 composer4 = (o_2) p1;
                i2 = ((Integer) p2).intValue();
                return HomeChatScreenKt.showHomeChatScreen((HomeChatViewModel) this.content, (u7.c_2) this.state, (u7.c_2) this.modifier, (a_2) this.onClick, (a_2) this.label, (I3.a_2) this.theme, this.flags, this.changedFlags, composer4, i2);
            case 2:
                o_2 composer5 = (o_2) p1;
                i2 = ((Integer) p2).intValue();
                return HomeVaultNoItemsKt.invokeHomeVaultNoItems((a_2) this.onClick, (String) this.content, (String) this.modifier, (r_2) this.state, (Integer) this.theme, (String) this.label, this.flags, this.changedFlags, composer5, i2);
            case 3:
                o_2 composer6 = (o_2) p1;
                ((Integer) p2).getClass();
                // Sets bit 0 of flags before handing it to b_2.B, so 6 becomes 7, while
                // changedFlags goes through unchanged.
                k3_2.c((r_2) this.content, (O_2) this.modifier, (r0.O_2) this.label, (P_2) this.onClick, (G_2) this.state, (u7.f_2) this.theme, composer6, b_2.B(this.flags | 1), this.changedFlags);
                return y_2.a;
            // Catches mode 4 and any other value outside 0 to 3.
            default:
                o_2 composer7 = (o_2) p1;
                ((Integer) p2).getClass();
                // Here the roles swap: flags passes unchanged as the first argument, and
                // changedFlags gets bit 0 set before b_2.B.
                r3.b(this.flags, (u7.e_2) this.content, (F0.f_2) this.modifier, (u7.e_2) this.label, (u7.e_2) this.onClick, (A0_2) this.state, (u7.e_2) this.theme, composer7, b_2.B(this.changedFlags | 1));
                return y_2.a;
        }
    }
}
