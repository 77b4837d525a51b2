/*
 * Places a measured child: kind 0 places it offset px to the right with no Rtl mirroring, kind 1
 * shifts it offset px up, and other kinds shift it offset px toward the start; the last two mirror
 * in Rtl.
 */
package app.ui.render

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlaceLambda(
    val offset: Int,
    val kind: Int,
    val placeable: Placeable
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PlacementScope
        when (kind) {
            0 -> with(scope) { placeable.place(offset, 0, 0.0f) }
            1 -> with(scope) { placeable.placeRelative(0, -offset) }
            else -> with(scope) { placeable.placeRelative(-offset, 0) }
        }
        return Unit
    }
}
