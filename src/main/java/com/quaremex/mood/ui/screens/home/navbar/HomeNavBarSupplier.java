package com.quaremex.mood.ui.screens.home.navbar;

// Shared holder for several no-argument callbacks; index selects which body runs.
public final class HomeNavBarSupplier implements u7.a_2 {
    public final int index;

    public HomeNavBarSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 4 and any larger or negative value create the route serializer; HomeNavbarRoute
        // relies on index 4 for its cached serializer.
        return switch (this.index) {
            case 0 -> HomeNavBarScreenKt$HomeNavVarScaffold$3.onDismissAction();
            case 1 -> HomeNavBarScreenKt$HomeNavVarScaffold$3.onEmptyAction();
            case 2 -> HomeNavBarScreenKt$HomeNavVarScaffold$3.onNavigateAction();
            case 3 -> HomeNavBarScreenKt.createBottomBarVisibleState();
            default -> HomeNavbarRoute.createSerializer();
        };
    }
}
