package com.quaremex.mood.ui.screens.home.navbar;

// Shared holder for several no-argument callbacks; index selects which body runs.
public final class HomeNavBarSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;

    public HomeNavBarSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every index creates the route serializer; HomeNavbarRoute relies on index 4 for its cached
        // serializer. (Indexes 0-3 were HomeNavBarScreen lambdas, which the Kotlin compiler makes.)
        return switch (this.index) {
            default -> HomeNavbarRoute.createSerializer();
        };
    }
}
