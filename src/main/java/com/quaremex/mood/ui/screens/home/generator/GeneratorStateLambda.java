/*
 * A Function2 taking a Composer and an int that renders a generator card from a stored
 * GeneratorState and position. Kind 0 calls the distribution card body and any other kind calls
 * the trend card body.
 */
package com.quaremex.mood.ui.screens.home.generator;

import functions.Function2;

import runtime.Composer;

public final class GeneratorStateLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final GeneratorState state;
    public final int position;

    public GeneratorStateLambda(GeneratorState generatorState, int position, int kind) {
        this.kind = kind;
        this.state = generatorState;
        this.position = position;
    }

    @Override // functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Unboxing here means a null or non-Integer second argument fails before either card body
        // runs.
        int intValue = ((Integer) arg2).intValue();
        switch (this.kind) {
            case 0:
                return GeneratorScreenKt.DistributionCard$lambda$23(this.state, this.position, composer, intValue);
            default:
                return GeneratorScreenKt.TrendCard$lambda$18(this.state, this.position, composer, intValue);
        }
    }
}
