/*
 * Single-argument callback that casts its input to q1.A_2 and returns the result of
 * configureOverflowItem for it.
 */
package com.quaremex.mood.components.appbar.action;

import q1.A_2;

final public class ActionItemFunction implements u7.c_2 {
    @Override
    public final Object invoke(Object obj) {
        return MoodOverflowActionItemKt.configureOverflowItem((A_2) obj);
    }
}
