/*
 * Supplies a no-argument invoke that passes the captured View to invokeAuthPageWindow when variant
 * is 0, or to applySystemBarColors for any other variant, and returns whatever that call returns.
 */
package com.quaremex.mood.components.auth;

import android.view.View;

import com.quaremex.mood.ui.screens.home.design.MoodBinDesignKitKt;

public final class AuthViewSupplier implements u7.a_2 {
    public final int variant;
    public final View view;

    public AuthViewSupplier(int variant, View view) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AuthDesignKitKt.invokeAuthPageWindow(this.view);
            default:
                return MoodBinDesignKitKt.applySystemBarColors(this.view);
        }
    }
}
