/*
 * Handles back presses by reading the current value of onBackLazy on each press and invoking it as
 * a no-argument function, so a new value takes effect without registering the callback again.
 */
package ui.compose;

import activity.BackPressedCallback;

import functions.Function0;

import runtime.CompositionLocalScope;

public final class LambdaBackCallback extends BackPressedCallback {

    public final CompositionLocalScope onBackLazy;

    public LambdaBackCallback(CompositionLocalScope onBackLazy, boolean isEnabled) {
        super(isEnabled);
        this.onBackLazy = onBackLazy;
    }

    @Override
    public void handleOnBackPressed() {
        ((Function0) this.onBackLazy.getValue()).invoke();
    }
}
