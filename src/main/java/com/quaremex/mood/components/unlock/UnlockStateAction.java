/*
 * Binds a composition-scoped state holder to one of five state updates, giving a no-argument
 * callback that applies that update when run.
 */
package com.quaremex.mood.components.unlock;

import functions.Function0;

import runtime.CompositionLocalScope;
import runtime.ScopedState;

// Updates the unlock screen's state holder; the mode picks the update.
public final class UnlockStateAction implements Function0 {
    public final CompositionLocalScope state;
    public final int mode;

    public UnlockStateAction(CompositionLocalScope compositionLocalScope, int mode) {
        this.mode = mode;
        this.state = compositionLocalScope;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 3 cast the holder to ScopedState and select or reset an unlock mode. Any
        // other value toggles password visibility and passes the holder without a cast.
        switch (this.mode) {
            case 0:
                return UnlockScreenKt$UnlockContent$1$1.resetUnlockModeFromPassword((ScopedState) this.state);
            case 1:
                return UnlockScreenKt$UnlockContent$1$1.resetUnlockModeFromMethods((ScopedState) this.state);
            case 2:
                return UnlockScreenKt$UnlockContent$1$1.selectFingerprintMode((ScopedState) this.state);
            case 3:
                return UnlockScreenKt$UnlockContent$1$1.selectPasswordFallbackMode((ScopedState) this.state);
            default:
                return UnlockScreenKt$PasswordUnlockPane$1$2.togglePasswordVisible(this.state);
        }
    }
}
