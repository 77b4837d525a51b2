/*
 * Returns one MoodSnackbarHostState per call site, kept in the composer's remembered slots so
 * later passes get the same instance. A caller's host state and scope are used unless the matching
 * defaults bit is set, in which case a new d4_2 or a scope from b_2.n is remembered instead. Each
 * value is built and stored with h0 only when K() returns the empty marker n_2.a.
 */
package com.quaremex.mood.components.snackbar.model;

import I7.v_2;

import r0.d4_2;

import x0.V_2;
import x0.b_2;
import x0.n_2;
import x0.o_2;
import x0.s_2;

public final class MoodSnackbarHostStateKt {
    public static final MoodSnackbarHostState rememberMoodSnackbarHostState(d4_2 snackbarHostState, v_2 coroutineScope, o_2 composer, int changed, int defaults) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(1358847324);
        V_2 empty = n_2.a;
        // Bits set in defaults mark omitted arguments that are remembered here instead.
        d4_2 hostState = ((defaults & 1) == 0) ? snackbarHostState : null;
        v_2 scope = (defaults & 2) == 0 ? coroutineScope : null;
        // Example: defaults 3 sets both bits, so host state and scope are both created here;
        // defaults 0 uses both arguments as given; defaults 2 keeps the caller's host state only.
        if ((defaults & 1) != 0) {
            composerImpl.W(-1080073392);
            Object rememberedValue = composerImpl.K();
            if (rememberedValue == empty) {
                rememberedValue = new d4_2();
                composerImpl.h0(rememberedValue);
            }
            hostState = (d4_2) rememberedValue;
            composerImpl.p(false);
        }
        // Unlike the host-state branch, this branch has no W and p(false) pair around it.
        if ((defaults & 2) != 0) {
            Object rememberedScope = composerImpl.K();
            if (rememberedScope == empty) {
                rememberedScope = b_2.n(composerImpl);
                composerImpl.h0(rememberedScope);
            }
            scope = (v_2) rememberedScope;
        }
        composerImpl.W(-1080069652);
        Object rememberedState = composerImpl.K();
        // The wrapper is built only on the first pass, so later calls with different arguments
        // still return that first MoodSnackbarHostState.
        if (rememberedState == empty) {
            rememberedState = new MoodSnackbarHostState(hostState, scope);
            composerImpl.h0(rememberedState);
        }
        MoodSnackbarHostState moodSnackbarHostState = (MoodSnackbarHostState) rememberedState;
        composerImpl.p(false);
        // These two p(false) calls balance the W calls at entry and before the wrapper lookup; the
        // host-state branch balances its own W.
        composerImpl.p(false);
        return moodSnackbarHostState;
    }
}
