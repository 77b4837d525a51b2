/*
 * A Function1 for the generator cards that captures one value. Kinds 0 and 1 read it as a list and
 * draw into the given DrawScope, for the distribution card and the trend card. Any other kind
 * reads it as the generator view model and passes it the argument unboxed as an int.
 */
package com.quaremex.mood.ui.screens.home.generator;

import drawscope.DrawScope;

import functions.Function1;

import java.util.List;

public final class GeneratorCardLambda implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Object value;

    public GeneratorCardLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return GeneratorScreenKt$DistributionCard$1.drawSegments$lambda$2((List) this.value, (DrawScope) arg);
            case 1:
                return GeneratorScreenKt.TrendCard$lambda$18$lambda$16$lambda$5((List) this.value, (DrawScope) arg);
            default:
                return GeneratorScreenKt$GeneratorScreen$1$1$1$1$1.invoke$lambda$0((GeneratorViewModel) this.value, ((Integer) arg).intValue());
        }
    }
}
