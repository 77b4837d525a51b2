/*
 * Adapts one of two Passport update steps to a Kotlin one-argument function. Invoke passes the
 * captured state and the incoming Passport to the chosen step.
 */
package com.quaremex.mood.ui.screens.home.settings;

import app.vault.profile.Passport;

import kotlin.jvm.functions.Function1;

public final class BiometricResultHandler implements Function1 {
    public final Passport state;
    public final int id;

    public BiometricResultHandler(Passport state, int i) {
        this.id = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            case 0:
                return SettingsViewModel$handleDisableBiometric$1$2.update(this.state, (Passport) object);
            // Any id other than 0 runs the biometric-setup-success update, not only 1.
            default:
                return SettingsViewModel$onBiometricSetupSuccess$1$1.update(this.state, (Passport) object);
        }
    }
}
