package com.quaremex.mood.ui.screens.home.design;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that hands the stored int value to onSelected.
 */
public final class MoodBinDesignAction implements Function0 {

    // Selects which branch invoke() runs.
    public final int id;
    public final Function1 onSelected;
    public final int value;

    public MoodBinDesignAction(int value, int id, Function1 onSelected) {
        this.id = id;
        this.onSelected = onSelected;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Id 0 goes through invokeSelectionCallback. Any other id calls onSelected directly with
        // the boxed value and returns Unit.
        switch (this.id) {
            case 0:
                return invokeSelectionCallback(this.onSelected, this.value);
            default:
                this.onSelected.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }

    private static Object invokeSelectionCallback(Function1 onSelected, int value) {
        onSelected.invoke(Integer.valueOf(value));
        return Unit.INSTANCE;
    }
}
