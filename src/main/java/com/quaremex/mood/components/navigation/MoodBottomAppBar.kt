/*
 * Draws a bottom navigation bar with a thin divider along its top edge and one equal-width slot
 * per navigation item. MoodBottomAppBar walks the item list, marks the slot whose item equals
 * selectedItem, and wraps the caller's callback so each slot reports its own item.
 * MoodBottomNavigationItem only renders. It switches icon, tint, highlight and label weight on the
 * isSelected flag, and it shows a badge from the item's notification count.
 */
package com.quaremex.mood.components.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaremex.mood.components.badge.NotificationBadge
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MoodBottomAppBar(
    navigationItems: ImmutableList<NavigationItem>,
    selectedItem: NavigationItem?,
    onClick: (NavigationItem) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // The colour is read during composition and captured, so the draw lambda only uses the
    // captured value.
    val color = MoodBinUi.line
    Surface(
        modifier = modifier.drawBehind {
            // 绘制顶部线
            val strokeWidth = 0.5.dp.toPx()
            // The line runs from the left to the right edge at y = 0, so it follows the bar's full
            // measured width.
            drawLine(
                color = color,
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = strokeWidth
            )
        },
        color = MoodBinUi.card,
        contentColor = Color.Unspecified,
        shadowElevation = 0.dp,
    ) {
        // Each slot gets weight 1f, so the width left after the 12dp horizontal padding is split
        // evenly. With four items, each slot takes a quarter of it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection is decided with ==. A null selectedItem therefore leaves every slot
            // unhighlighted.
            navigationItems.forEach { item ->
                val isSelected = selectedItem == item

                // The test tag comes from the item, so each slot can be found separately in UI
                // tests.
                MoodBottomNavigationItem(
                    item = item,
                    isSelected = isSelected,
                    onClick = { onClick.invoke(item) },
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .testTag(item.testTag)
                )
            }
        }

    }
}

/**
 * Renders a single slot from the item's resource ids and the isSelected flag, and reports taps
 * through onClick.
 */
@Composable
internal fun MoodBottomNavigationItem(
    item: NavigationItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before clickable, so the touch feedback stays within the circle. The padding
    // comes after it, so the padded area also responds to taps.
    Column(
        modifier = modifier
                .clip(CircleShape)
                .clickable(onClick = onClick)
                .padding(top = 3.dp, bottom = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The count is always passed to the badge, but the badge is shown only when the count is
        // above zero. A count of zero or less hides it.
        BadgedBox(
            badge = {
                NotificationBadge(
                    notificationCount = item.notificationCount,
                    visible = item.notificationCount > 0
                )
            }
        ) {
            // The 27dp circle around the 21dp icon leaves a 3dp margin on each side. When the slot
            // is selected, that circle is filled with blue at 10% alpha.
            Box(
                modifier = Modifier
                    .size(27.dp)
                    .clip(CircleShape)
                    .background(if(isSelected) MoodBinUi.blue.copy(alpha = 0.1f) else Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(if(isSelected) item.iconResSelected else item.iconRes),
                    contentDescription = stringResource(item.contentDescriptionRes),
                    modifier = Modifier.size(21.dp),
                    tint = if(isSelected) MoodBinUi.blue else MoodBinUi.subtle
                )
            }

        }


        // The label is kept to one line with an ellipsis, so a long string cannot make the bar
        // taller.
        Text(
            text = stringResource(item.labelRes),
            color = if(isSelected) MoodBinUi.blue else MoodBinUi.subtle,
            fontSize = 11.sp,
            fontWeight = if(isSelected) FontWeight.Bold else FontWeight.Normal,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,

        )

    }
}
