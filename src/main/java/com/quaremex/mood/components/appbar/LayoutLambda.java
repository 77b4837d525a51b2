/*
 * Single-argument callback. For type 0 it measures a placeable from the captured b0_2 and the
 * argument. For any other type it places the captured ArrayList of items using the argument.
 */
package com.quaremex.mood.components.appbar;

import g1.c0_2;

import java.util.ArrayList;

import app.text.paragraph.J_2;

import x0.b0_2;

final public class LayoutLambda implements u7.c_2 {

    public final Object $title;
    public final int $type;

    public LayoutLambda(int i, Object obj) {
        this.$type = i;
        this.$title = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // $title must match the branch: a b0_2 for type 0, an ArrayList otherwise. A mismatch
        // throws ClassCastException.
        switch (this.$type) {
            case 0:
                return MoodTopAppBarKt$MoodTopAppBar$2$placeables$3.measurePlaceable((b0_2) this.$title, (J_2) obj);
            default:
                return MoodTopAppBarKt.placeTopAppBarItems((ArrayList) this.$title, (c0_2) obj);
        }
    }
}
