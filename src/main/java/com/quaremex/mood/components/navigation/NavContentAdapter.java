/*
 * Holds the full argument list of a navigation composable, so it can be called again later with a
 * Composer and an int. Kind 0 goes to the bottom app bar and any other kind to the navigation
 * rail. Both receive the same stored arguments followed by the two invoke arguments.
 */
package com.quaremex.mood.components.navigation;

import J0.r_2;

import P.A0_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavContentAdapter implements Function2 {
    /** Selects which composable {@link #invoke} restarts. */
    public final int kind;
    public final F7.b_2 items;
    public final NavigationItem item;
    public final Function1 onItemClick;
    public final r_2 modifier;
    public final A0_2 extra;
    /**
     * changed and defaults are passed through unchanged on every invoke.
     */
    public final int changed;
    public final int defaults;

    public NavContentAdapter(F7.b_2 items, NavigationItem item, Function1 onItemClick, r_2 modifier, A0_2 extra, int changed, int defaults, int kind) {
        this.kind = kind;
        this.items = items;
        this.item = item;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer; a null obj2 throws when it
                // is unboxed.
                return MoodBottomAppBarKt.restartMoodBottomAppBar(this.items, this.item, this.onItemClick, this.modifier, this.extra, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MoodNavigationRailKt.invokeMoodNavigationRail(this.items, this.item, this.onItemClick, this.modifier, this.extra, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
