package com.quaremex.mood.ui.screens.home.design;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that hands the stored int value to onSelected.
 */
public final class MoodBinDesignAction implements Function0 {

    // The lambda's id in its group; invoke() runs the same callback for every id.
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
        // Every id, 0 included, hands the boxed value to onSelected and returns Unit.
        switch (this.id) {
            case 0:
            default:
                this.onSelected.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
