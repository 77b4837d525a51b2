/*
 * Captures every argument of the scrolling top app bar, including the scroll behavior callback.
 * invoke replays them with the first argument cast to o_2 and the second unboxed from an Integer.
 * There is only one variant, so no type switch is needed.
 */
package com.quaremex.mood.components.appbar;

import J0.r_2;

import P.A0_2;

import com.quaremex.mood.components.appbar.model.TopAppBarDividerStyle;

import r0.c5_2;

import u7.f_2;

import x0.o_2;

final public class TopAppBarFrameLambda implements u7.e_2 {
    public final f_2 $actions;

    public final int $$changed;
    public final int $changed1;
    public final A0_2 $colors;
    public final TopAppBarDividerStyle $dividerStyle;
    public final float $elevation;
    public final r_2 $modifier;
    public final NavigationIcon $navIcon;
    /**
     * The scroll behavior callback is only stored here and reaches restartScrollingTopAppBar as it
     * was given.
     */
    public final u7.c_2 $scrollBehavior;
    public final String $title;
    public final c5_2 $titleContent;

    public TopAppBarFrameLambda(String str, c5_2 titleContent, NavigationIcon navigationIcon, A0_2 colors, TopAppBarDividerStyle topAppBarDividerStyle, f_2 function3, float f, u7.c_2 function1, r_2 modifier, int i, int i2) {
        this.$title = str;
        this.$titleContent = titleContent;
        this.$navIcon = navigationIcon;
        this.$colors = colors;
        this.$dividerStyle = topAppBarDividerStyle;
        this.$actions = function3;
        this.$elevation = f;
        this.$scrollBehavior = function1;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The order matches the constructor, with the two call arguments appended after the change
        // ints.
        return MoodTopAppBarKt.restartScrollingTopAppBar(this.$title, this.$titleContent, this.$navIcon, this.$colors, this.$dividerStyle, this.$actions, this.$elevation, this.$scrollBehavior, this.$modifier, this.$$changed, this.$changed1, (o_2) obj, ((Integer) obj2).intValue());
    }
}
