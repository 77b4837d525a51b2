/*
 * A Function2 taking a Composer and an int that renders one list-based piece of the generator
 * screen. Kind 0 calls the trigger top card body and any other kind calls the trend chart body,
 * both with the stored list and position.
 */
package com.quaremex.mood.ui.screens.home.generator;

import java.util.List;

import functions.Function2;

import runtime.Composer;

public final class GeneratorContentLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final List items;
    public final int position;

    /**
     * Parameter order differs from field order: position comes first, then kind, then the list, so
     * call sites must follow this order.
     */
    public GeneratorContentLambda(int position, int kind, List items) {
        this.kind = kind;
        this.items = items;
        this.position = position;
    }

    @Override // functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int intValue = ((Integer) arg2).intValue();
        switch (this.kind) {
            case 0:
                return GeneratorScreenKt.GeneratorTriggerTopCard$lambda$8$lambda$7(this.items, this.position, composer, intValue);
            default:
                return GeneratorScreenKt.TrendChart$lambda$27(this.items, this.position, composer, intValue);
        }
    }
}
