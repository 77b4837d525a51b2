/*
 * Adapts one of two settings-screen handlers to a one-argument function. Both share the captured
 * context, onEvent, callback and viewModel. Id 0 fills a list from a u_2 argument through
 * populateLazyList, and other ids handle a SettingsEvent through invokeSettingsEvent.
 */
package com.quaremex.mood.ui.screens.home.settings;

import R.u_2;

import android.content.Context;

import event.SettingsEventCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import x0.W0_2;

public final class SettingsScreenEventHandler implements Function1 {
    public final int id;
    public final Object context;      // W0_2 when id is 0, Context otherwise
    public final Function1 onEvent;
    public final Object callback;     // Function0 when id is 0, SettingsEventCallback otherwise
    public final SettingsViewModel viewModel;

    public SettingsScreenEventHandler(Object context, Function1 onEvent, Object callback, SettingsViewModel viewModel, int id) {
        this.id = id;
        this.context = context;
        this.onEvent = onEvent;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            case 0:
                // With id 0, context must hold a W0_2 and callback a Function0. Otherwise the cast
                // fails here at call time, not at construction.
                return SettingsScreenKt$SettingsScreen$4$1.invoke$populateLazyList((W0_2) this.context, this.onEvent, (Function0) this.callback, this.viewModel, (u_2) object);
            default:
                // Every id other than 0 takes this path, so context must then be an Android
                // Context and callback a SettingsEventCallback.
                return SettingsScreenKt.invokeSettingsEvent((Context) this.context, this.onEvent, (SettingsEventCallback) this.callback, this.viewModel, (SettingsEvent) object);
        }
    }
}
