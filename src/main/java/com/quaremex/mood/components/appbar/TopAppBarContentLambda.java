/*
 * Binds the app bar content settings and a b0_2 receiver so that measuring can run later. invoke
 * casts its two arguments to p0 and F1.a_2 and passes them after the stored values to
 * measureTopAppBarContent.
 */
package com.quaremex.mood.components.appbar;

import P.A0_2;

import com.quaremex.mood.components.appbar.model.TopAppBarDividerStyle;

import g1.p0;

import r0.c5_2;

import u7.f_2;

import x0.b0_2;

// Measure lambda: receives the measure scope and the incoming constraints.
final public class TopAppBarContentLambda implements u7.e_2 {
    public final f_2 $actions;
    public final A0_2 $colors;
    public final TopAppBarDividerStyle $dividerStyle;
    public final float $elevation;
    public final NavigationIcon $navIcon;
    public final b0_2 $this_TopAppBarContent;
    public final String $title;
    public final c5_2 $titleContent;

    public TopAppBarContentLambda(String str, c5_2 titleContent, NavigationIcon navigationIcon, A0_2 colors, TopAppBarDividerStyle topAppBarDividerStyle, f_2 function3, float f, b0_2 receiver) {
        // The receiver is the last constructor parameter but the first argument handed to
        // measureTopAppBarContent.
        this.$this_TopAppBarContent = receiver;
        this.$title = str;
        this.$titleContent = titleContent;
        this.$navIcon = navigationIcon;
        this.$colors = colors;
        this.$dividerStyle = topAppBarDividerStyle;
        this.$actions = function3;
        this.$elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument of the wrong type fails its cast with ClassCastException before any
        // measuring starts.
        return MoodTopAppBarKt.measureTopAppBarContent(this.$this_TopAppBarContent, this.$title, this.$titleContent, this.$navIcon, this.$colors, this.$dividerStyle, this.$actions, this.$elevation, (p0) obj, (F1.a_2) obj2);
    }
}
