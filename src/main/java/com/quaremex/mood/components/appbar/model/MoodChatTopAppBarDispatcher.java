/*
 * Captures the arguments of a chat-style top app bar call in typed final fields. On invoke, it
 * passes them unchanged, with the composer and changed value, to one of two MoodChatTopAppBarKt
 * functions. Both targets take the same argument list, so kind alone decides which one runs.
 */
package com.quaremex.mood.components.appbar.model;

import J0.r_2;

import P.A0_2;

import r0.c5_2;

import u7.a_2;
import u7.e_2;

import x0.o_2;

/** Recomposition callback for the chat top app bars; {@code kind} 0 selects the chat bar, any other the common one. */
public final class MoodChatTopAppBarDispatcher implements e_2 {
    public final int kind;
    public final String title;
    public final a_2 onNavigationClick;
    public final a_2 onActionClick;
    public final c5_2 titleContent;
    public final r_2 modifier;
    public final A0_2 insets;
    public final TopAppBarDividerStyle dividerStyle;
    /**
     * Both flag ints are forwarded exactly as given.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Unlike ComposableSlotDispatcher, each argument keeps its own typed field, so only composer
     * and changed need casts in invoke.
     */
    public MoodChatTopAppBarDispatcher(String title, a_2 onNavigationClick, a_2 onActionClick, c5_2 titleContent, r_2 modifier, A0_2 insets, TopAppBarDividerStyle dividerStyle, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.onNavigationClick = onNavigationClick;
        this.onActionClick = onActionClick;
        this.titleContent = titleContent;
        this.modifier = modifier;
        this.insets = insets;
        this.dividerStyle = dividerStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return MoodChatTopAppBarKt.invokeChatTopAppBar$lambda$1(this.title, this.onNavigationClick, this.onActionClick, this.titleContent, this.modifier, this.insets, this.dividerStyle, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
            // Any kind other than 0, for example 1 or -1, ends up here.
            default:
                return MoodChatTopAppBarKt.invokeCommonTopAppBar$lambda$2(this.title, this.onNavigationClick, this.onActionClick, this.titleContent, this.modifier, this.insets, this.dividerStyle, this.changedFlags, this.defaultFlags, (o_2) composer, (Integer) changed);
        }
    }
}
