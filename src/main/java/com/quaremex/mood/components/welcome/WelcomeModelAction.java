/*
 * Turns a welcome view model into a no-argument callback that sends either the create-account or
 * the login action.
 */
package com.quaremex.mood.components.welcome;

import functions.Function0;

// Runs one of the welcome screen's view model actions, chosen by mode.
public final class WelcomeModelAction implements Function0 {
    public final WelcomeViewModel model;
    public final int mode;

    public WelcomeModelAction(WelcomeViewModel welcomeViewModel, int mode) {
        this.mode = mode;
        this.model = welcomeViewModel;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 sends create-account. Every other value, not just 1, sends login.
        switch (this.mode) {
            case 0:
                return WelcomeScreenKt$WelcomeScreen$2.sendCreateAccountAction(this.model);
            default:
                return WelcomeScreenKt$WelcomeScreen$2.sendLoginAction(this.model);
        }
    }
}
