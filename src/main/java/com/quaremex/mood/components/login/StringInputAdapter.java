/*
 * Adapts text-field change callbacks on the login screen to Function1. The new value and the
 * stored state go to the email handler for kind 0, the password handler for kind 1, and the
 * recovery-code handler for any other kind.
 */
package com.quaremex.mood.components.login;

import g0.g_2;

import kotlin.jvm.functions.Function1;

public final class StringInputAdapter implements Function1 {
    /** Selects which text handler {@link #invoke} runs. */
    public final int kind;
    public final g_2 state;

    public StringInputAdapter(g_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        g_2 stringState = this.state;
        // The cast happens before the switch, so a non-String argument fails for every kind.
        String str = (String) obj;
        switch (i) {
            case 0:
                return LoginScreenKt$LoginScreen$2.onEmailChanged(stringState, str);
            case 1:
                return LoginScreenKt$LoginScreen$2$1$3.onPasswordChanged(stringState, str);
            default:
                return LoginScreenKt$LoginScreen$2$1$3.onRecoveryCodeChanged(stringState, str);
        }
    }
}
