/*
 * Turns the typed text into a registration action for a RegistrationViewModel through
 * StartRegistrationHandlerKt. Kind 0 builds the email-input action and every other kind builds the
 * name-input action.
 */
package app.register.functions;

import com.quaremex.mood.components.register.RegistrationViewModel;
import com.quaremex.mood.components.register.handlers.StartRegistrationHandlerKt;

import app.functions.Function1;

public final class StartRegistrationFunction
implements Function1 {
    public final int kind;
    public final RegistrationViewModel model;

    public StartRegistrationFunction(RegistrationViewModel viewModel, int kind) {
        this.kind = kind;
        this.model = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String)value;
        // Only 0 is matched, so kinds such as 1 or -1 both reach the name action.
        switch (this.kind) {
            case 0: {
                return StartRegistrationHandlerKt.createEmailInputAction(this.model, text);
            }
        }
        return StartRegistrationHandlerKt.createNameInputAction(this.model, text);
    }
}
