/*
 * Draws one destination of a Material 3 navigation rail, taking the same parameters as the bar
 * item. The `ColumnScope` receiver ties it to a column, such as rail content, so items stack
 * vertically. Selection picks the drawable, and the label stays hidden until the item is selected.
 * A notification count above zero shows a badge on the icon. Item colours come from
 * `moodNavigationRailItemColors`, the rail's own helper, not from the bar's colour helper.
 */
package com.quaremex.mood.components.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quaremex.mood.components.badge.NotificationBadge
import com.quaremex.mood.components.navigation.color.moodNavigationRailItemColors
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Callers must pass valid string and drawable resource ids, since they are resolved during
 * composition. `notificationCount` of zero or less keeps the badge invisible.
 */
@Composable
fun ColumnScope.MoodNavigationRailItem(
    @StringRes labelRes: Int,
    @StringRes contentDescriptionRes: Int,
    @DrawableRes selectedIconRes: Int,
    @DrawableRes unselectedIconRes: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    notificationCount: Int = 0
) {
    // `alwaysShowLabel = false` makes unselected items show only their icon. Long labels are cut
    // to one line with an ellipsis, so the item width stays fixed by the rail.
    NavigationRailItem(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier,
        icon = {
            BadgedBox(badge = {
                NotificationBadge(
                    notificationCount = notificationCount,
                    visible = notificationCount > 0
                )
            }) {
                // The selected icon is drawn untinted (Color.Unspecified), in its own colours, rather
                // than in the theme icon colour used by the bar item. Unselected icons match the
                // bar's primary colour.
                Icon(
                    painter = painterResource(if (isSelected) selectedIconRes else unselectedIconRes),
                    contentDescription = stringResource(id = contentDescriptionRes),
                    tint = if (isSelected) Color.Unspecified else MoodTheme.colorScheme.icon.primary
                )
            }
        },
        label = {
            Text(
                text = stringResource(id = labelRes),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        alwaysShowLabel = false,
        colors = moodNavigationRailItemColors()
    )
}
