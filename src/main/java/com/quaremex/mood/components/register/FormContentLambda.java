/*
 * Packs the arguments of one of two function calls into a two-argument function object and replays
 * the call on invoke. The constructor used fixes mode. The shared fields handler, callback and
 * extra hold different types per mode and are cast back in invoke.
 */
package com.quaremex.mood.components.register;

import J0.r_2;

import com.quaremex.mood.components.register.handlers.CompleteRegistrationHandler;
import com.quaremex.mood.ui.screens.home.diary.CalendarDiaryScreenKt;

import u7.a_2;

import x0.o_2;

public final class FormContentLambda implements u7.e_2 {
    /**
     * Mode 0 is set by the constructor taking a CompleteRegistrationHandler, and mode 1 by the one
     * taking extra strings. invoke sends any value other than 0 to the default branch.
     */
    public final int mode;
    public final Object callback;
    public final int changedFlags;
    public final int count;
    public final boolean enabled;
    public final Object extra;
    public final Object handler;
    public final int defaultFlags;
    public final String subtitle;
    public final String title;

    /**
     * Stores handler and extra as Strings and callback as a u7.c_2, the types the calendar diary
     * branch casts them back to.
     */
    public FormContentLambda(
        String title,
        String subtitle,
        String handler,
        int count,
        u7.c_2 callback,
        String extra,
        boolean enabled,
        int changedFlags,
        int defaultFlags) {
        this.mode = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.handler = handler;
        this.count = count;
        this.callback = callback;
        this.extra = extra;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Keeps the registration form arguments; the mode 0 branch casts handler, callback and extra
     * back to exactly these types.
     */
    public FormContentLambda(
        String title,
        String subtitle,
        boolean enabled,
        int count,
        CompleteRegistrationHandler handler,
        r_2 callback,
        a_2 extra,
        int changedFlags,
        int defaultFlags) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.count = count;
        this.handler = handler;
        this.callback = callback;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                o_2 composer2 = (o_2) p1;
                // Auto-unboxing means a null second argument throws NullPointerException here.
                int intValue = (Integer) p2;
                return CompleteRegistrationScreenKt.invokeCompleteRegistrationContent(
                    this.title,
                    this.subtitle,
                    this.enabled,
                    this.count,
                    (CompleteRegistrationHandler) this.handler,
                    (r_2) this.callback,
                    (a_2) this.extra,
                    this.changedFlags,
                    this.defaultFlags,
                    composer2,
                    intValue);
            default:
                o_2 composer = (o_2) p1;
                int intValue2 = (Integer) p2;
                // Reached for mode 1. An object built by the handler constructor never lands here,
                // since that constructor always sets mode 0.
                return CalendarDiaryScreenKt.invokeCalendarDiaryItem(
                    this.title,
                    this.subtitle,
                    (String) this.handler,
                    this.count,
                    (u7.c_2) this.callback,
                    (String) this.extra,
                    this.enabled,
                    this.changedFlags,
                    this.defaultFlags,
                    composer,
                    intValue2);
        }
    }
}
