/*
 * Composable content lambda with two shapes selected by $kind. Each constructor fixes the kind and
 * fills the same ten slots, but with different types. Kind 0 holds a HomeChatState, callbacks and
 * scaffold state, and renders showHomeChatScaffold. Kind 1 holds an A_2, a Long and other values
 * and calls k1_2.g. invoke receives a Composer and an Integer and casts each slot back to the type
 * its constructor stored.
 */
package com.quaremex.mood.ui.screens.home.chat;

import R.A_2;

import androidx.compose.runtime.Composer;

import com.quaremex.mood.components.scaffold.MoodPullToRefreshState;
import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r0.B0_2;
import r0.k1_2;
import r0.t0_2;
import r0.v0_2;

import t0.s_2;

/**
 * 按 kind 分派的 Function2 实现。
 */
public final class HomeChatScreenContent implements Function2 {
    /**
     * Decides how every other field is read; reading a slot under the wrong kind fails with
     * ClassCastException.
     */
    public final int $kind;
    public final Object state;
    /**
     * Holds the Long under kind 1 and the third Function1 under kind 0.
     */
    public final Object arg3;
    public final Function1 arg1;
    public final Function1 arg2;
    /**
     * Holds an s_2 under kind 1 and a Function2 under kind 0.
     */
    public final Object wrapper;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    /**
     * Passed through unchanged for kind 0; kind 1 sets its low bit before use.
     */
    public final int flags;

    /**
     * Fixes $kind to 1.
     */
    public HomeChatScreenContent(final A_2 state, final Long arg3, final Function1 arg1, final Function1 arg2, final s_2 wrapper, final z7.d_2 arg5, final B0_2 arg6, final v0_2 arg7, final t0_2 arg8, final int flags) {
        this.$kind = 1;
        this.state = state;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.wrapper = wrapper;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.flags = flags;
    }

    /**
     * Fixes $kind to 0. Its parameter order differs from the fields, so arg3 is stored after arg1
     * and arg2.
     */
    public HomeChatScreenContent(final HomeChatState state, final Function1 arg1, final Function1 arg2, final Function1 arg3, final Function2 wrapper, final Function0 arg5, final Function0 arg6, final MoodPullToRefreshState arg7, final MoodSnackbarHostState arg8, final int flags) {
        this.$kind = 0;
        this.state = (Object) state;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.wrapper = wrapper;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) p0;
                // Kind 0 forwards the caller's Integer as the changed value.
                int changed = ((Integer) p1).intValue();
                return HomeChatScreenKt.showHomeChatScaffold(
                    (HomeChatState) this.state, this.arg1, this.arg2, (Function1) this.arg3, 
                    (Function2) this.wrapper, (Function0) this.arg5, (Function0) this.arg6, 
                    (MoodPullToRefreshState) this.arg7, (MoodSnackbarHostState) this.arg8, 
                    this.flags, composer, changed
                );
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The Integer argument is unboxed but not used. The changed value comes from flags
                // with bit 0 forced on, so for example flags 6 becomes 7 before x0.b_2.B is
                // applied.
                int changed = x0.b_2.B(this.flags | 0x1);
                k1_2.g(
                    (A_2) this.state, (Long) this.arg3, 
                    this.arg1, this.arg2, 
                    (s_2) this.wrapper, (z7.d_2) this.arg5, 
                    (B0_2) this.arg6, (v0_2) this.arg7, 
                    (t0_2) this.arg8, composer, changed
                );
                // Always returns Unit; kind 0 instead returns whatever showHomeChatScaffold
                // returns.
                return Unit.INSTANCE;
            }
        }
    }
}
