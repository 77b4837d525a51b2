/*
 * Wraps one target with an index as a one-argument callback. Index 0 unboxes a Boolean and passes
 * it with the target to onBottomBarVisibilityChanged. Any other index passes a HomeNavBarEvent
 * with the target, cast to O_2, to handleNavBarEvent.
 */
package com.quaremex.mood.ui.screens.home.navbar;

import C2.O_2;

import x0.b0_2;

// Shared holder for several one-argument callbacks; index selects which body runs.
public final class HomeNavBarEventLambda implements u7.c_2 {
    public final int index;
    public final Object target;

    public HomeNavBarEventLambda(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.index) {
            case 0 -> HomeNavBarScreenKt$HomeNavVarScaffold$3.onBottomBarVisibilityChanged((b0_2) this.target, ((Boolean) obj).booleanValue());
            default -> HomeNavBarScreenKt.handleNavBarEvent((O_2) this.target, (HomeNavBarEvent) obj);
        };
    }
}
