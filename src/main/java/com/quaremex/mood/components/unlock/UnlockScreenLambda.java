/*
 * Holds the arguments of an unlock composable so it can be re-run on recomposition. The first
 * constructor sets mode 0 and restarts the unlock buttons; the second sets mode 1 and restarts the
 * unlock prompt. The shared value field holds a third Function0 in mode 0 and a String in mode 1,
 * and invoke casts it according to mode.
 */
package com.quaremex.mood.components.unlock;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

// Recomposition callback; the mode picks which unlock composable is restarted.
public final class UnlockScreenLambda implements Function2 {
    public final Function0 primaryAction;
    public final int mode;
    public final int changed;
    /**
     * Typed Object because it holds a Function0 in mode 0 and a String in mode 1. The mode set by
     * each constructor keeps the cast in invoke matching what was stored.
     */
    public final Object value;
    public final boolean enabled;
    public final Function0 secondaryAction;
    public final boolean visible;

    public UnlockScreenLambda(boolean enabled, boolean visible, Function0 primaryAction, Function0 secondaryAction, Function0 value, int changed) {
        this.mode = 0;
        this.enabled = enabled;
        this.visible = visible;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return switch (this.mode) {
            case 0 -> UnlockScreenKt.recomposeUnlockButtons(this.enabled, this.visible, this.primaryAction, this.secondaryAction, (Function0) this.value, this.changed, (Composer) composer, (Integer) changedFlags);
            // The prompt receives value first, in the same order as the mode 1 constructor's
            // parameters.
            default -> UnlockScreenKt.recomposeUnlockPrompt((String) this.value, this.enabled, this.visible, this.primaryAction, this.secondaryAction, this.changed, (Composer) composer, (Integer) changedFlags);
        };
    }

    public UnlockScreenLambda(String value, boolean enabled, boolean visible, Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.mode = 1;
        this.value = value;
        this.enabled = enabled;
        this.visible = visible;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }
}
