/*
 * Holds four values and an index as a one-argument callback for the home scaffold. Index 0 builds
 * the navigation host from the navigation object, both view models and a b0_2, taking the argument
 * as L_2. Any other index handles a NavigationItem click.
 */
package com.quaremex.mood.ui.screens.home.navbar;

import C2.L_2;
import C2.O_2;

import com.quaremex.mood.components.navigation.NavigationItem;
import com.quaremex.mood.ui.screens.home.chat.HomeChatViewModel;
import com.quaremex.mood.ui.screens.home.settings.SettingsViewModel;

import x0.b0_2;

// Shared holder for several one-argument callbacks; index selects which body runs.
public final class HomeNavScaffoldLambda implements u7.c_2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public HomeNavScaffoldLambda(Object first, Object second, Object third, Object fourth, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        // Any index besides 0, not just 1, reaches onNavigationItemClick, and first through fourth
        // must then all be no-argument callbacks for the casts to succeed.
        if (index == 0) {
            return HomeNavBarScreenKt$HomeNavVarScaffold$3.buildNavHost((O_2) this.first, (HomeChatViewModel) this.second, (SettingsViewModel) this.third, (b0_2) this.fourth, (L_2) obj);
        }
        return HomeNavBarScreenKt.onNavigationItemClick((u7.a_2) this.first, (u7.a_2) this.second, (u7.a_2) this.third, (u7.a_2) this.fourth, (NavigationItem) obj);
    }
}
