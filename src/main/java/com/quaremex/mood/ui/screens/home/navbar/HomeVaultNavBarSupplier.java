/*
 * Wraps a HomeVaultNavBarViewModel with an index as a no-argument callback for the bottom bar
 * tabs. Index 0 is the home tab, 1 the diary tab and 2 the zen tab, and any other index is the
 * profile tab. Each is handled by a static click function in HomeNavBarScreenKt.
 */
package com.quaremex.mood.ui.screens.home.navbar;

// Shared holder for several no-argument callbacks; index selects which body runs.
public final class HomeVaultNavBarSupplier implements u7.a_2 {
    public final int index;
    public final HomeVaultNavBarViewModel model;

    public HomeVaultNavBarSupplier(HomeVaultNavBarViewModel homeVaultNavBarViewModel, int index) {
        this.index = index;
        this.model = homeVaultNavBarViewModel;
    }

    @Override
    public final Object invoke() {
        return switch (this.index) {
            case 0 -> HomeNavBarScreenKt.onHomeTabClick(this.model);
            case 1 -> HomeNavBarScreenKt.onDiaryTabClick(this.model);
            case 2 -> HomeNavBarScreenKt.onZenTabClick(this.model);
            default -> HomeNavBarScreenKt.onProfileTabClick(this.model);
        };
    }
}
