/*
 * Supplies zero-argument callbacks that each return one shared emptyAction helper's result, with
 * kind choosing which: 0 and 1 use the first two holders, 2 uses emptyActionH, and any other value
 * uses emptyActionG.
 */
package com.quaremex.mood.components.toggle;

import u7.a_2;

public final class MoodSwitchSupplier implements a_2 {
    public final int kind;

    /**
     * Any kind above 2 or below 0 goes to emptyActionG.
     */
    public MoodSwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind selects which shared lambda is invoked.
        switch (this.kind) {
            case 0 -> {return ComposableSingletons$MoodSwitchKt$1.emptyAction();}
            case 1 -> {return ComposableSingletons$MoodSwitchKt$2.emptyAction();}
            case 2 -> {return ComposableSingletons$MoodSwitchKt$3.emptyActionH();}
            default -> {return ComposableSingletons$MoodSwitchKt$3.emptyActionG();}
        }
    }
}
