/*
 * Carries the arguments of one composable call so the composer can re-run it later. Mode 0, set by
 * the first constructor, re-enters the unlock pane, and mode 1, set by the second, re-enters the
 * home chat content. Both constructors fill the same fields, so handler, action and content hold
 * different types per mode, and invoke casts them back according to mode.
 */
package com.quaremex.mood.components.unlock;

import com.quaremex.mood.components.unlock.handlers.UnlockHandler;
import com.quaremex.mood.ui.screens.home.chat.HomeChatScreenKt;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

import ui.Modifier2;

// Recomposition callback shared by the unlock pane (mode 0) and the home chat content (mode 1).
public final class UnlockPaneLambda implements Function2 {
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final boolean loading;
    public final boolean focused;
    /**
     * Holds an UnlockHandler in mode 0 and a String in mode 1. The cast in invoke holds because
     * each constructor fixes mode to match what it stored.
     */
    public final Object handler;
    public final Object action;
    public final Object content;
    public final int changed;
    public final int changedExtra;
    public final int mode;

    public UnlockPaneLambda(String label, String hint, boolean enabled, boolean loading, boolean focused, UnlockHandler unlockHandler, Function0 action, Modifier2 modifier, int changed, int changedExtra) {
        this.mode = 0;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.loading = loading;
        this.focused = focused;
        this.handler = unlockHandler;
        this.action = action;
        this.content = modifier;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return switch (this.mode) {
            case 0 -> UnlockScreenKt.recomposeUnlockPane(this.label, this.hint, this.enabled, this.loading, this.focused, (UnlockHandler) this.handler, (Function0) this.action, (Modifier2) this.content, this.changed, this.changedExtra, (Composer) composer, (Integer) changedFlags);
            // The chat branch takes enabled before hint, unlike the pane branch, mirroring the
            // second constructor's parameter order.
            default -> HomeChatScreenKt.recomposeChatContent(this.label, this.enabled, this.hint, (String) this.handler, (String) this.action, this.loading, this.focused, (Function2) this.content, this.changed, this.changedExtra, (Composer) composer, (Integer) changedFlags);
        };
    }

    /**
     * In mode 1 the two text values land in handler and action, and content carries a Function2
     * instead of a Modifier2.
     */
    public UnlockPaneLambda(String label, boolean enabled, String hint, String handlerText, String actionText, boolean loading, boolean focused, Function2 content, int changed, int changedExtra) {
        this.mode = 1;
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
        this.handler = handlerText;
        this.action = actionText;
        this.loading = loading;
        this.focused = focused;
        this.content = content;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
