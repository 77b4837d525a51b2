/*
 * Stores every argument of one of two composable functions so the call can be replayed later with
 * a fresh first argument and an int. The constructor overload that is picked fixes $type at 0 or
 * 1. invoke then casts the loosely typed Object fields back to the types that branch expects and
 * forwards them, in order, with both call arguments.
 */
package com.quaremex.mood.components.animation;

import E.Z_2;
import E.b0_2;
import E.k0_2;

import J0.r_2;

import P.A0_2;

import com.quaremex.mood.components.appbar.MoodMediumTopAppBarKt;
import com.quaremex.mood.components.appbar.NavigationIcon;
import com.quaremex.mood.components.appbar.model.TopAppBarDividerStyle;

import h7.c_2;

import r0.c5_2;

import u7.e_2;
import u7.f_2;
import u7.g_2;

import x0.o_2;

// Restart lambda shared by two composables; $type selects which one is re-invoked.
final public class ContentVisibilityLambda implements e_2 {

    public final int $$changed;
    public final int $changed1;
    public final c_2 $content;
    public final Object $enter;
    public final Object $exit;
    public final String $label;
    public final r_2 $modifier;
    /**
     * For type 1, $targetState, $enter, $exit and $transition hold the title content, colors,
     * navigation icon and divider style. They do not hold animation values in that case.
     */
    public final Object $targetState;
    public final Object $transition;
    public final int $type;

    public ContentVisibilityLambda(Object obj, r_2 modifier, Z_2 enter, b0_2 exit, k0_2 transition, String str, g_2 content, int i, int i2) {
        this.$type = 0;
        this.$targetState = obj;
        this.$modifier = modifier;
        this.$enter = enter;
        this.$exit = exit;
        this.$transition = transition;
        this.$label = str;
        this.$content = content;
        // Both change ints are forwarded unchanged to whichever restart function runs.
        this.$$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set $type, to 0 or 1, and any value other than 0 falls to the
        // app bar branch.
        switch (this.$type) {
            case 0:
                // obj2 must be an Integer. A null fails on unboxing and any other type fails on
                // the cast.
                return AnimateNullableContentVisibilityKt.restartAnimateNullableContentVisibility(this.$targetState, this.$modifier, (Z_2) this.$enter, (b0_2) this.$exit, (k0_2) this.$transition, this.$label, (g_2) this.$content, this.$$changed, this.$changed1, (o_2) obj, ((Integer) obj2).intValue());
            default:
                return MoodMediumTopAppBarKt.restartMoodMediumTopAppBar(this.$label, (c5_2) this.$targetState, this.$modifier, (A0_2) this.$enter, (NavigationIcon) this.$exit, (TopAppBarDividerStyle) this.$transition, (f_2) this.$content, this.$$changed, this.$changed1, (o_2) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * This overload stores the title string in $label and the title content in $targetState, so
     * the first two parameters are swapped relative to the type 0 constructor.
     */
    public ContentVisibilityLambda(String str, c5_2 titleContent, r_2 modifier, A0_2 colors, NavigationIcon navigationIcon, TopAppBarDividerStyle topAppBarDividerStyle, f_2 actions, int i, int i2) {
        this.$type = 1;
        this.$label = str;
        this.$targetState = titleContent;
        this.$modifier = modifier;
        this.$enter = colors;
        this.$exit = navigationIcon;
        this.$transition = topAppBarDividerStyle;
        this.$content = actions;
        this.$$changed = i;
        this.$changed1 = i2;
    }
}
