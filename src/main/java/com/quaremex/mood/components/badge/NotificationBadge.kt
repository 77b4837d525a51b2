/*
 * Shows a number inside a themed Material 3 badge that slides and fades vertically in and out as
 * the visible flag changes. A preview stacks several counts and colour pairs. The count is printed
 * as plain decimal text with no cap or abbreviation.
 */
package com.quaremex.mood.components.badge

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Default colours come from the theme's icon badge colours. The modifier goes to the Badge, not to
 * the animated wrapper.
 */
@Composable
fun NotificationBadge(
    notificationCount: Int,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    backgroundColor: Color = MoodTheme.colorScheme.icon.badgeBackground,
    contentColor: Color = MoodTheme.colorScheme.icon.badgeForeground,
) {
    // When visible turns false, the badge stays composed until the exit animation ends and is then
    // removed.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut()
    ) {
        Badge(
            modifier = modifier,
            containerColor = backgroundColor,
            contentColor = contentColor,
        ) {
            // The count is not capped, so 1999 renders as four digits and the badge widens to fit
            // them plus this padding.
            Text(
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
                text = notificationCount.toString(),
                style = MoodTheme.typography.labelSmall
            )
        }
    }
}

@Preview
@Composable
private fun NotificationBadge_preview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Zero is still drawn as "0", because nothing here hides the badge for an empty count.
        NotificationBadge(notificationCount = 0, backgroundColor = Color.Red)
        NotificationBadge(notificationCount = 4, backgroundColor = Color.Red)
        NotificationBadge(notificationCount = 199, backgroundColor = Color.Blue)
        NotificationBadge(notificationCount = 1999, backgroundColor = Color.Green, contentColor = Color.Black)
    }
}
