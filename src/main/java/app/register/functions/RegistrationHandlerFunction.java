/*
 * Binds a CompleteRegistrationViewModel into a one-argument function that takes the typed text and
 * builds an input handler through CompleteRegistrationHandler.Companion. The handler is for the
 * passphrase, the confirm-passphrase or the device-name field, depending on kind.
 */
package app.register.functions;

import com.quaremex.mood.components.register.CompleteRegistrationViewModel;
import com.quaremex.mood.components.register.handlers.CompleteRegistrationHandler;

import app.functions.Function1;

public final class RegistrationHandlerFunction
implements Function1 {
    public final int kind;
    public final CompleteRegistrationViewModel model;

    public RegistrationHandlerFunction(CompleteRegistrationViewModel viewModel, int kind) {
        this.kind = kind;
        this.model = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to String before any branch runs, so a non-String argument fails
        // here whatever the kind.
        String text = (String)value;
        // Only 0 and 1 are matched; any other kind falls through to the device-name handler.
        switch (this.kind) {
            case 0: {
                return ((CompleteRegistrationHandler.Companion)null).createPassphraseInputHandler(this.model, text);
            }
            case 1: {
                return ((CompleteRegistrationHandler.Companion)null).createConfirmPassphraseInputHandler(this.model, text);
            }
        }
        return ((CompleteRegistrationHandler.Companion)null).createDeviceNameInputHandler(this.model, text);
    }
}
