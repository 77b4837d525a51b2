/*
 * Zero-argument callback whose kind picks the behavior: kind 0 runs action only when enabled is
 * true, and any other kind passes enabled and action to
 * RegistrationScreenKt.dismissIfNotInProgress and returns that call's result.
 */
package app.ui.menu;

import com.quaremex.mood.components.register.RegistrationScreenKt;

import h7.y_2;

public final class ConditionalAction implements u7.a_2 {
    public final int kind;
    public final boolean enabled;
    public final u7.a_2 action;

    public ConditionalAction(final boolean enabled, final u7.a_2 action, final int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                if (this.enabled) {
                    this.action.invoke();
                    break;
                }
                break;
            }
            default: {
                return RegistrationScreenKt.dismissIfNotInProgress(this.enabled, this.action);
            }
        }
        // Kind 0 returns y_2.a whether the action ran or not.
        return y_2.a;
    }
}
