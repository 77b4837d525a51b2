/*
 * Click handler that binds one navigation item to the shared item-click callback. Kind 0
 * dispatches through the bottom bar's handler and any other kind through the rail's handler, both
 * given the same callback and item.
 */
package com.quaremex.mood.components.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavItemAction implements Function0 {
    /** Selects which click handler {@link #invoke} runs. */
    public final int kind;
    public final Function1 onItemClick;
    /**
     * The item is captured at construction, so each click reports the same item.
     */
    public final NavigationItem item;

    public NavItemAction(Function1 onItemClick, NavigationItem item, int kind) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MoodBottomAppBarKt$MoodBottomAppBar$1.dispatchItemClick(this.onItemClick, this.item);
            default:
                return MoodNavigationRailKt$MoodNavigationRail$1.onNavigationItemClick(this.onItemClick, this.item);
        }
    }
}
