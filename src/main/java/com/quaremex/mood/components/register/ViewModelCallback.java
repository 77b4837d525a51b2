/*
 * Calls dismissErrorDialog on one of two view models through a no-argument function.
 */
package com.quaremex.mood.components.register;

import X7.e_2;

import u7.a_2;

public final class ViewModelCallback implements a_2 {
    public final int mode;
    /**
     * Typed as e_2, so the caller must pair mode 0 with a CompleteRegistrationViewModel and other
     * modes with a RegistrationViewModel, or invoke throws ClassCastException.
     */
    public final e_2 viewModel;

    public ViewModelCallback(e_2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return CompleteRegistrationScreenKt.dismissErrorDialog((CompleteRegistrationViewModel) this.viewModel);
            default:
                return RegistrationScreenKt.dismissErrorDialog((RegistrationViewModel) this.viewModel);
        }
    }
}
