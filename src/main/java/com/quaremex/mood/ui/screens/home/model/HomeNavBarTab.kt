/*
 * Defines the four bottom-bar tabs of the home screen. Each tab supplies string and drawable
 * resource ids, a badge count, a test tag, and two navigation routes: the nested graph to enter
 * and the start destination inside that graph. Because the hierarchy is sealed, a `when` over the
 * tabs must handle all four cases, so adding a tab forces every such branch to change. Parcelize
 * makes each tab Parcelable, so a selected tab can be written to a Bundle and read back.
 */
package com.quaremex.mood.ui.screens.home.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.quaremex.mood.R
import com.quaremex.mood.components.navigation.NavigationItem
import com.quaremex.mood.ui.screens.home.chat.HomeChatGraphRoute
import com.quaremex.mood.ui.screens.home.chat.HomeVaultRoute
import com.quaremex.mood.ui.screens.home.diary.CalendarDiaryGraphRoute
import com.quaremex.mood.ui.screens.home.diary.CalendarDiaryRoute
import com.quaremex.mood.ui.screens.home.generator.GeneratorGraphRoute
import com.quaremex.mood.ui.screens.home.generator.GeneratorRoute
import com.quaremex.mood.ui.screens.home.settings.SettingsGraphRoute
import com.quaremex.mood.ui.screens.home.settings.SettingsRoute
import kotlinx.parcelize.Parcelize

/**
 * Every member is either a getter returning a constant or a constructor val, which is what lets
 * the class be marked stable for Compose.
 */
@Stable
sealed class HomeNavBarTab: NavigationItem, Parcelable {


    /**
     * Singleton tab that enters HomeChatGraphRoute and opens on HomeVaultRoute; one string serves
     * as both label and content description.
     */
    @Parcelize
    data object Home: HomeNavBarTab() {
        override val labelRes: Int
            get() = R.string.tab_home_title
        override val contentDescriptionRes: Int
            get() = R.string.tab_home_title
        override val iconRes: Int
            get() = R.drawable.ic_bottom_bar_home_default
        override val iconResSelected: Int
            get() = R.drawable.ic_bottom_bar_home_selected

        /**
         * This is fixed at zero, so Home, Diary and Zen never carry a nonzero count; only Profile
         * takes one from its constructor.
         */
        override val notificationCount: Int
            get() = 0

        override val graphRoute: HomeChatGraphRoute
            get() = HomeChatGraphRoute.INSTANCE
        override val startDestinationRoute: HomeVaultRoute
            get() = HomeVaultRoute.INSTANCE

        override val testTag: String
            get() = "HomeTab"
    }

    @Parcelize
    data object Diary: HomeNavBarTab() {
        override val labelRes: Int
            get() = R.string.tab_explore_title
        override val contentDescriptionRes: Int
            get() = R.string.tab_explore_title

        override val iconRes: Int
            get() = R.drawable.ic_bottom_bar_explore_default
        override val iconResSelected: Int
            get() = R.drawable.ic_bottom_bar_explore_selected

        override val notificationCount: Int
            get() = 0

        override val graphRoute: CalendarDiaryGraphRoute
            get() = CalendarDiaryGraphRoute.INSTANCE
        override val startDestinationRoute: CalendarDiaryRoute
            get() = CalendarDiaryRoute.INSTANCE

        override val testTag: String
            get() = "DiaryTab"
    }

    @Parcelize
    data object Zen: HomeNavBarTab() {
        override val labelRes: Int
            get() = R.string.tab_messages_title
        override val contentDescriptionRes: Int
            get() = R.string.tab_messages_title

        override val iconRes: Int
            get() = R.drawable.ic_bottom_bar_messages_default
        override val iconResSelected: Int
            get() = R.drawable.ic_bottom_bar_messages_selected

        override val notificationCount: Int
            get() = 0

        override val graphRoute: GeneratorGraphRoute
            get() = GeneratorGraphRoute.INSTANCE
        override val startDestinationRoute: GeneratorRoute
            get() = GeneratorRoute.INSTANCE

        override val testTag: String
            get() = "ZenTab"
    }

    /**
     * A data class rather than an object, so equality includes the count:
     * Profile(notificationCount = 2) != Profile(). Matching the tab itself needs `is Profile`, not
     * ==.
     */
    @Parcelize
    data class Profile(
        override val notificationCount: Int = 0,
    ): HomeNavBarTab() {
        override val labelRes: Int
            get() = R.string.tab_profile_title
        override val contentDescriptionRes: Int
            get() = R.string.tab_profile_title

        override val iconRes: Int
            get() = R.drawable.ic_bottom_bar_profile_default
        override val iconResSelected: Int
            get() = R.drawable.ic_bottom_bar_profile_selected


        override val graphRoute: SettingsGraphRoute
            get() = SettingsGraphRoute.INSTANCE
        override val startDestinationRoute: SettingsRoute
            get() = SettingsRoute.INSTANCE

        /**
         * Each tab returns a different tag, so UI tests can pick out one tab among the four.
         */
        override val testTag: String
            get() = "ProfileTab"
    }
}
