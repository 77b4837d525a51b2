/*
 * Adapts screen callbacks to a one-argument Function1. Kinds 0 and 1 route a login or welcome
 * event to its screen's handler, together with both stored callbacks. Any other kind treats the
 * argument as a closable target: it runs the first callback, then closes the target unless the
 * second callback returns false.
 */
package com.quaremex.mood.components.login;

import a0.g_2;

import com.quaremex.mood.components.welcome.WelcomeEvent;
import com.quaremex.mood.components.welcome.WelcomeScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginEventAdapter implements Function1 {
    /** Selects which wrapped callback {@link #invoke} runs. */
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public LoginEventAdapter(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LoginScreenKt.handleLoginEvent(this.first, this.second, (LoginEvent) obj);
            case 1:
                return WelcomeScreenKt.handleWelcomeEvent(this.first, this.second, (WelcomeEvent) obj);
            default:
                g_2 closeTarget = (g_2) obj;
                // The first callback runs before the predicate is checked, so it runs even when
                // closing is skipped.
                this.first.invoke();
                Function0 function0 = this.second;
                // Without a predicate the target is always closed.
                if (function0 != null ? ((Boolean) function0.invoke()).booleanValue() : true) {
                    closeTarget.close();
                }
                // This branch always returns Unit, whether or not the target was closed.
                return Unit.INSTANCE;
        }
    }
}
