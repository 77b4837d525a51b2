/*
 * Adapts one of two login-screen actions to Kotlin's Function0, so one class can serve as either
 * callback. Kind 0 toggles the view model's mode, and any other kind toggles password visibility.
 */
package com.quaremex.mood.components.login;

import kotlin.jvm.functions.Function0;

import x0.b0_2;

public final class DeferredAction implements Function0 {
    /** Selects which action {@link #invoke} runs. */
    public final int kind;
    /**
     * Cast in invoke to LoginViewModel for kind 0 and to b0_2 otherwise, so a mismatched kind and
     * target fails when invoked.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return LoginScreenKt$LoginScreen$2.onToggleMode((LoginViewModel) obj);
            default:
                return LoginScreenKt$LoginScreen$2$1$3$2.togglePasswordVisibility((b0_2) obj);
        }
    }
}
