/*
 * Maps an item's index in the list to its card style.
 */
package app.ui.render

import androidx.compose.ui.unit.Dp
import com.quaremex.mood.components.card.CardStyle

/**
 * 根据项在列表中的位置返回卡片样式：
 * 只有一项时为 Full，第一项为 Top，最后一项为 Bottom，其余为 Middle。
 */
fun List<*>.toListItemCardStyle(index: Int, inset: Dp): CardStyle {
    // This check comes first so a single item gets Full, not Top; an empty list with index 0 still
    // yields Top.
    if (size == 1) return CardStyle.Full
    return when (index) {
        0 -> CardStyle.Top(true, inset)
        size - 1 -> CardStyle.Bottom
        else -> CardStyle.Middle(true, inset)
    }
}
