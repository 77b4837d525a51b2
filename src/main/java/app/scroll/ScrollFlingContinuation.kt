package app.scroll

import androidx.compose.ui.geometry.Offset

// Scrolls vertically by the given amount, flipping the sign when scrolling is reversed.
internal suspend fun scrollFling(holder: ScrollHolder, prevFling: Float): Float {
    @Suppress("UNCHECKED_CAST")
    val scrollByOffset = checkNotNull(holder.node.config.e.g(q1.k.e) as (suspend (Offset) -> Offset)?)
    val isReversed = (holder.node.config.b(q1.v_2.u) as q1.j_2).c
    // Only the y axis is scrolled; x is always zero.
    val consumed = scrollByOffset(Offset(0.0f, if (isReversed) -prevFling else prevFling))
    // Flips the sign back so the result follows the caller's direction.
    return if (isReversed) -consumed.y else consumed.y
}
