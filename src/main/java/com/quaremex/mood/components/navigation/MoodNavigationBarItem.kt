/*
 * Draws one destination of a Material 3 bottom navigation bar as a badged icon above a one-line
 * label. The caller owns the selection state and the click handling, and the item keeps no state
 * of its own. `isSelected` picks the drawable, the icon tint and, because `alwaysShowLabel` is
 * false, whether the label shows. The `RowScope` receiver means it can only be called from a row,
 * such as a navigation bar's content.
 */
package com.quaremex.mood.components.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quaremex.mood.components.badge.NotificationBadge
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Labels, descriptions and icons come in as resource ids and are resolved here on each
 * composition. `notificationCount` defaults to 0, which leaves the badge hidden.
 */
@Composable
fun RowScope.MoodNavigationBarItem(
    @StringRes labelRes: Int,
    @StringRes contentDescriptionRes: Int,
    @DrawableRes selectedIconRes: Int,
    @DrawableRes unselectedIconRes: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    notificationCount: Int = 0
) {
    // The badge is always composed, but `visible` is true only for counts above zero. So 0 or a
    // negative count shows nothing, while 3 gives the badge a count of 3.
    NavigationBarItem(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier,
        icon = {
            BadgedBox(
                badge = {
                    NotificationBadge(
                        notificationCount = notificationCount,
                        visible = notificationCount > 0
                    )
                }) {
                // Selection switches the drawable and the tint together, so a selected item gets
                // both the filled artwork and the secondary colour.
                Icon(
                    painter = painterResource(
                        if (isSelected) {
                            selectedIconRes
                        } else {
                            unselectedIconRes
                        }
                    ),
                    contentDescription = stringResource(
                        id = contentDescriptionRes
                    ),
                    tint = if (isSelected) {
                        // The selected tint is the theme's secondary icon colour. The rail item
                        // instead leaves its selected icon untinted.
                        MoodTheme.colorScheme.icon.secondary
                    } else {
                        // Unselected icons use the primary icon colour, the same as unselected
                        // rail items.
                        MoodTheme.colorScheme.icon.primary
                    }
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
        colors = moodNavigationBarItemColors(),
    )
}
