/*
 * Binds a RegistrationViewModel into a no-argument function that builds a click action through
 * StartRegistrationHandlerKt when invoked. Kind 0 gives the privacy-policy action and any other
 * kind gives the continue action.
 */
package app.register.functions;

import com.quaremex.mood.components.register.RegistrationViewModel;
import com.quaremex.mood.components.register.handlers.StartRegistrationHandlerKt;

import app.functions.Function0;

public final class StartRegistrationThunk
implements Function0 {
    /**
     * This is set once at construction and is the only thing that selects the branch.
     */
    public final int kind;
    public final RegistrationViewModel model;

    public StartRegistrationThunk(RegistrationViewModel viewModel, int kind) {
        this.kind = kind;
        this.model = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return StartRegistrationHandlerKt.createPrivacyPolicyClickAction(this.model);
            }
        }
        return StartRegistrationHandlerKt.createContinueClickAction(this.model);
    }
}
