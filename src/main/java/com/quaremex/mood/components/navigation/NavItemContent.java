/*
 * Captures every argument of a navigation item composable, so it can be invoked again with a
 * Composer and an int. Kind 0 goes to the bar item composable and any other kind to the rail item
 * composable. Each receives the stored scope, resources, selection state, click callback, modifier
 * and count, then the two invoke arguments.
 */
package com.quaremex.mood.components.navigation;

import J0.r_2;

import P.t0_2;
import P.w_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavItemContent implements Function2 {
    /** Selects which item composable {@link #invoke} restarts. */
    public final int kind;
    /**
     * Stored untyped because its type depends on kind: it is cast to t0_2 for kind 0 and to w_2
     * otherwise, so a mismatch fails only when invoked.
     */
    public final Object scope;
    public final int iconRes;
    public final int selectedIconRes;
    public final int labelRes;
    public final int descriptionRes;
    public final boolean selected;
    public final Function0 onClick;
    public final r_2 modifier;
    public final int notificationCount;
    /**
     * changed and defaults are forwarded unchanged on each invoke.
     */
    public final int changed;
    public final int defaults;

    public NavItemContent(Object scope, int iconRes, int selectedIconRes, int labelRes, int descriptionRes, boolean selected, Function0 onClick, r_2 modifier, int notificationCount, int changed, int defaults, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.notificationCount = notificationCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 is unboxed to int, so it must be a non-null Integer.
                return MoodNavigationBarItemKt.MoodNavigationBarItemRecompose((t0_2) this.scope, this.iconRes, this.selectedIconRes, this.labelRes, this.descriptionRes, this.selected, this.onClick, this.modifier, this.notificationCount, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MoodNavigationRailItemKt.MoodNavigationRailItemRecompose((w_2) this.scope, this.iconRes, this.selectedIconRes, this.labelRes, this.descriptionRes, this.selected, this.onClick, this.modifier, this.notificationCount, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
