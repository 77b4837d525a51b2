/*
 * Routes one argument by index to one of five static handlers in the scaffold class: indexes 0, 2
 * and 3 take a Boolean, while 1 and every other index take a route String.
 */
package com.quaremex.mood.ui.screens.home.navbar;

// Shared holder for several one-argument callbacks; index selects which body runs.
public final class HomeNavScaffoldValueLambda implements u7.c_2 {
    public final int index;

    public HomeNavScaffoldValueLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.index) {
            case 0 -> HomeNavBarScreenKt$HomeNavVarScaffold$3.onVisibilityChanged((Boolean) obj);
            case 1 -> HomeNavBarScreenKt$HomeNavVarScaffold$3.onNavigateRoute((String) obj);
            case 2 -> HomeNavBarScreenKt$HomeNavVarScaffold$3.onBooleanChanged((Boolean) obj);
            case 3 -> HomeNavBarScreenKt$HomeNavVarScaffold$3.onFlagChanged((Boolean) obj);
            default -> HomeNavBarScreenKt$HomeNavVarScaffold$3.onRouteChanged((String) obj);
        };
    }
}
