/*
 * Models a card's place in a group as a closed set of four variants, so a when over CardStyle
 * needs no else branch; only Top and Middle are data classes whose divider settings a caller may
 * change.
 */
package com.quaremex.mood.components.card

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where an item sits in a group of cards: alone ([Full]), first ([Top]), in between ([Middle]) or
 * last ([Bottom]). The group is drawn as one rounded card; [Top] and [Middle] items may draw a
 * divider under themselves, inset by [dividerPadding] at the start.
 */
sealed class CardStyle {
    abstract val hasDivider: Boolean
    abstract val dividerPadding: Dp

    data class Top(
        override val hasDivider: Boolean = true,
        override val dividerPadding: Dp = 16.dp,
    ) : CardStyle()

    data class Middle(
        override val hasDivider: Boolean = true,
        override val dividerPadding: Dp = 16.dp,
    ) : CardStyle()

    /**
     * Bottom and Full are singletons with the divider turned off and no inset.
     */
    data object Bottom : CardStyle() {
        override val hasDivider: Boolean = false
        override val dividerPadding: Dp = 0.dp
    }

    data object Full : CardStyle() {
        override val hasDivider: Boolean = false
        override val dividerPadding: Dp = 0.dp
    }
}
