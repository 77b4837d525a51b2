/*
 * Wraps an unlock view model and an Android context into a no-argument callback. The callback
 * forwards both to one of four UnlockScreenKt senders, so one class serves several biometric
 * messages.
 */
package com.quaremex.mood.components.unlock;

import android.content.Context;

import functions.Function0;

// Runs one of the unlock screen's context-bound actions, chosen by mode.
public final class UnlockContextAction implements Function0 {
    public final UnlockViewModel model;
    public final int mode;
    public final Context context;

    public UnlockContextAction(UnlockViewModel unlockViewModel, Context context, int mode) {
        this.mode = mode;
        this.model = unlockViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sends the setup warning, 1 the unlock error and 2 the failed error. Any other
        // value, negatives included, falls to the setup-failed sender.
        switch (this.mode) {
            case 0:
                return UnlockScreenKt.sendSetupBiometricWarning(this.model, this.context);
            case 1:
                return UnlockScreenKt.sendBiometricUnlockError(this.model, this.context);
            case 2:
                return UnlockScreenKt.sendBiometricFailedError(this.model, this.context);
            default:
                return UnlockScreenKt.sendSetupBiometricFailed(this.model, this.context);
        }
    }
}
