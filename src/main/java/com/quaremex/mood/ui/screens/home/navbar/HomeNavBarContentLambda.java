/*
 * Bundles eight values, a flag int and an index into one callback taking a composer and an
 * Integer. Index 0 renders the home scaffold through invokeHomeNavVarScaffold. Any other index
 * forwards a Long and seven other values to r0_2.a.
 */
package com.quaremex.mood.ui.screens.home.navbar;

import C2.O_2;

import com.quaremex.mood.ui.screens.home.chat.HomeChatViewModel;
import com.quaremex.mood.ui.screens.home.settings.SettingsViewModel;

import h7.y_2;

import r0.B0_2;
import r0.r0_2;
import r0.t0_2;
import r0.v0_2;

import t0.s_2;

import x0.o_2;

// Shared holder for several composable callbacks; index selects which body runs.
public final class HomeNavBarContentLambda implements u7.e_2 {
    /**
     * Flag bits fixed at construction; both branches forward them, the default one after adjusting
     * bit 0.
     */
    public final int changedFlags;
    public final int index;
    public final Object onAction1;
    public final Object onAction2;
    public final Object onAction3;
    public final Object onAction4;
    /**
     * state, second, third, fourth and the onAction fields are plain Objects whose real types
     * depend on index. In branch 0 the onAction fields must be no-argument callbacks, but the
     * other branch casts them to different types.
     */
    public final Object state;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public HomeNavBarContentLambda(Object state, Object second, Object third, Object fourth, Object onAction1, Object onAction2, Object onAction3, Object onAction4, int changedFlags, int index) {
        this.index = index;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = this.index;
        o_2 composer = (o_2) composerObj;
        Integer num = (Integer) changedObj;
        return switch (index) {
            case 0 -> HomeNavBarScreenKt.invokeHomeNavVarScaffold((HomeNavBarState) this.state, (HomeChatViewModel) this.second, (SettingsViewModel) this.third, (O_2) this.fourth, (u7.a_2) this.onAction1, (u7.a_2) this.onAction2, (u7.a_2) this.onAction3, (u7.a_2) this.onAction4, this.changedFlags, composer, num.intValue());
            default -> {
                num.intValue();
                // changedFlags is OR-ed with 1 before going through x0.b_2.B; for example flags 6
                // become 7 before that call.
                int updatedFlags = x0.b_2.B(this.changedFlags | 1);
                r0_2.a((Long) this.state, (u7.c_2) this.second, (s_2) this.third, (z7.d_2) this.fourth, (B0_2) this.onAction1, (v0_2) this.onAction2, (t0_2) this.onAction3, (O0.s_2) this.onAction4, composer, updatedFlags);
                // Branch 0 returns whatever invokeHomeNavVarScaffold returns, while this branch
                // runs its call for effect and yields y_2.a.
                yield y_2.a;
            }
        };
    }
}
