/*
 * Holds the full argument set of one of two top app bar composables and replays it through invoke,
 * adding the first argument cast to o_2 and the unboxed Integer second argument. Both constructors
 * take the same values in a different parameter order. With modifier last before the ints, the
 * type 0 overload is chosen and the fixed bar is restarted. With modifier fourth, the type 1
 * overload is chosen and the navigation bar is restarted.
 */
package com.quaremex.mood.components.appbar;

import J0.r_2;

import P.A0_2;

import com.quaremex.mood.components.appbar.model.TopAppBarDividerStyle;

import r0.c5_2;

import u7.f_2;

import x0.o_2;

// Restart lambda shared by two composables; $type selects which one is re-invoked.
final public class NavTopAppBarLambda implements u7.e_2 {
    public final f_2 $actions;
    public final A0_2 $colors;

    /**
     * The change ints captured at creation are passed through as they are.
     */
    public final int $$changed;
    public final int $changed1;
    public final TopAppBarDividerStyle $dividerStyle;
    /**
     * The elevation float is forwarded unchanged to either restart function.
     */
    public final float $elevation;
    public final r_2 $modifier;
    public final NavigationIcon $navIcon;
    public final String $title;
    public final c5_2 $titleContent;
    public final int $type;

    public NavTopAppBarLambda(String str, c5_2 titleContent, NavigationIcon navigationIcon, A0_2 colors, TopAppBarDividerStyle topAppBarDividerStyle, f_2 function3, float f, r_2 modifier, int i, int i2) {
        this.$type = 0;
        this.$title = str;
        this.$titleContent = titleContent;
        this.$navIcon = navigationIcon;
        this.$colors = colors;
        this.$dividerStyle = topAppBarDividerStyle;
        this.$actions = function3;
        this.$elevation = f;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same arguments in the same order, and only the target function
        // differs.
        switch (this.$type) {
            case 0:
                return MoodTopAppBarKt.restartFixedTopAppBar(this.$title, this.$titleContent, this.$navIcon, this.$modifier, this.$colors, this.$dividerStyle, this.$actions, this.$elevation, this.$$changed, this.$changed1, (o_2) obj, ((Integer) obj2).intValue());
            default:
                return MoodTopAppBarKt.restartNavTopAppBar(this.$title, this.$titleContent, this.$navIcon, this.$modifier, this.$colors, this.$dividerStyle, this.$actions, this.$elevation, this.$$changed, this.$changed1, (o_2) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Java overload resolution selects this constructor when the r_2 modifier comes fourth, which
     * sets $type to 1.
     */
    public NavTopAppBarLambda(String str, c5_2 titleContent, NavigationIcon navigationIcon, r_2 modifier, A0_2 colors, TopAppBarDividerStyle topAppBarDividerStyle, f_2 function3, float f, int i, int i2) {
        this.$type = 1;
        this.$title = str;
        this.$titleContent = titleContent;
        this.$navIcon = navigationIcon;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$dividerStyle = topAppBarDividerStyle;
        this.$actions = function3;
        this.$elevation = f;
        this.$$changed = i;
        this.$changed1 = i2;
    }
}
