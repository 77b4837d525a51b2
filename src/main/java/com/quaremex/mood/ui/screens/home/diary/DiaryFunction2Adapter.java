/*
 * Adapts two composable content calls to Function2, which receive a Composer and an int. Each
 * constructor fixes kind itself. The one taking a Function1 sets 0 for the diary intensity
 * selector, and the one taking a GeneratorViewModel sets 1 for the generator screen content. In
 * both, first and second pass unchanged to the called function.
 */
package com.quaremex.mood.ui.screens.home.diary;

import com.quaremex.mood.ui.screens.home.generator.GeneratorScreenKt;
import com.quaremex.mood.ui.screens.home.generator.GeneratorViewModel;

import functions.Function1;
import functions.Function2;

import runtime.Composer;

public final class DiaryFunction2Adapter implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final int first;
    public final Object target;
    public final int second;

    public DiaryFunction2Adapter(int first, int second, Function1 target) {
        this.kind = 0;
        this.first = first;
        this.target = target;
        this.second = second;
    }

    @Override // functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument is unboxed before the switch, so both kinds require a non-null
        // Integer there.
        int intValue = ((Integer) arg2).intValue();
        switch (this.kind) {
            case 0:
                return DiaryScreenKt.intensitySelectorContent(this.first, (Function1) this.target, this.second, (Composer) arg1, intValue);
            default:
                return GeneratorScreenKt.generatorScreenContent((GeneratorViewModel) this.target, this.first, this.second, (Composer) arg1, intValue);
        }
    }

    public DiaryFunction2Adapter(GeneratorViewModel generatorViewModel, int first, int second) {
        this.kind = 1;
        this.target = generatorViewModel;
        this.first = first;
        this.second = second;
    }
}
