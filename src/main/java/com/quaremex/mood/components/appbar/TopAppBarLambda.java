/*
 * Stores the arguments of either the subtitled app bar (type 0) or the check-email content (type
 * 1) in shared fields and replays them through invoke. What each field holds depends on $type. For
 * type 0, $navIcon holds the title content, $screenState the typography, $leadingContent the
 * colors and $trailingContent the divider style. For type 1, $navIcon holds a third string and
 * $leadingContent and $trailingContent hold callbacks.
 */
package com.quaremex.mood.components.appbar;

import J0.r_2;

import P.A0_2;

import Q0.A_2;

import com.quaremex.mood.components.appbar.model.TopAppBarDividerStyle;
import com.quaremex.mood.components.register.CheckEmailScreenKt;

import r0.c5_2;

import u7.f_2;

import x0.o_2;

// Restart lambda shared by two composables; $type selects which one is re-invoked.
final public class TopAppBarLambda implements u7.e_2 {
    public final u7.a_2 $actions;
    public final String $subtitle;
    public final String $title;

    public final int $$changed;
    public final int $changed1;
    /**
     * $content holds the actions function for type 0 and a fourth no-argument callback for type 1.
     */
    public final h7.c_2 $content;
    public final Object $leadingContent;
    public final r_2 $modifier;
    public final Object $navIcon;
    public final Object $screenState;
    public final Object $trailingContent;
    public final int $type;

    public TopAppBarLambda(String str, c5_2 titleContent, V0.c_2 typography, String str2, u7.a_2 function0, r_2 modifier, A0_2 colors, TopAppBarDividerStyle topAppBarDividerStyle, f_2 function3, int i, int i2) {
        this.$type = 0;
        this.$title = str;
        this.$navIcon = titleContent;
        this.$screenState = typography;
        this.$subtitle = str2;
        this.$actions = function0;
        this.$modifier = modifier;
        this.$leadingContent = colors;
        this.$trailingContent = topAppBarDividerStyle;
        this.$content = function3;
        this.$$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$type;
        // The first argument is cast before the switch, so a wrong type fails the same way in both
        // branches.
        o_2 composer = (o_2) obj;
        switch (i) {
            case 0:
                return MoodTopAppBarKt.restartSubtitledTopAppBar(this.$title, (c5_2) this.$navIcon, (V0.c_2) this.$screenState, this.$subtitle, this.$actions, this.$modifier, (A0_2) this.$leadingContent, (TopAppBarDividerStyle) this.$trailingContent, (f_2) this.$content, this.$$changed, this.$changed1, composer, ((Integer) obj2).intValue());
            default:
                // Type 1 passes $modifier after the four callbacks, matching the order of the type
                // 1 constructor.
                return CheckEmailScreenKt.checkEmailContentEntry(this.$title, this.$subtitle, (String) this.$navIcon, (A_2) this.$screenState, this.$actions, (u7.a_2) this.$leadingContent, (u7.a_2) this.$trailingContent, (u7.a_2) this.$content, this.$modifier, this.$$changed, this.$changed1, composer, ((Integer) obj2).intValue());
        }
    }

    /**
     * Only this overload sets $type to 1, and its three leading String parameters tell it apart
     * from the other constructor.
     */
    public TopAppBarLambda(String str, String str2, String str3, A_2 screenState, u7.a_2 function0, u7.a_2 function02, u7.a_2 function03, u7.a_2 function04, r_2 modifier, int i, int i2) {
        this.$type = 1;
        this.$title = str;
        this.$subtitle = str2;
        this.$navIcon = str3;
        this.$screenState = screenState;
        this.$actions = function0;
        this.$leadingContent = function02;
        this.$trailingContent = function03;
        this.$content = function04;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$changed1 = i2;
    }
}
