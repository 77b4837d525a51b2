/*
 * Turns an unlock view model into a no-argument callback that runs one of four UnlockScreenKt
 * dialog actions on it, with the mode fixed at construction.
 */
package com.quaremex.mood.components.unlock;

import functions.Function0;

// Runs one of the unlock screen's view model actions, chosen by mode.
public final class UnlockModelAction implements Function0 {
    public final UnlockViewModel model;
    public final int mode;

    public UnlockModelAction(UnlockViewModel unlockViewModel, int mode) {
        this.mode = mode;
        this.model = unlockViewModel;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 2 pick dismiss-error, cancel-setup and confirm-setup. Every other value
        // dismisses the setup prompt.
        switch (this.mode) {
            case 0:
                return UnlockScreenKt.dismissErrorDialog(this.model);
            case 1:
                return UnlockScreenKt.cancelSetupBiometricDialog(this.model);
            case 2:
                return UnlockScreenKt.confirmSetupBiometric(this.model);
            default:
                return UnlockScreenKt.dismissSetupBiometricPrompt(this.model);
        }
    }
}
