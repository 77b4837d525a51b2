package app.ui.render

import app.layout.Placeable
import app.layout.PlacementScope

class PlaceLambda(
    val offset: Int,
    val kind: Int,
    val placeable: Placeable
) : (Any?) -> Any? {

    /**
     * Kind 0 places at x = offset; kinds 1 and 2 place relatively at -offset, vertically or
     * horizontally.
     */
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PlacementScope
        when (kind) {
            0 -> scope.place(placeable, offset, 0, 0.0f)
            1 -> PlacementScope.placeRelative(scope, placeable, 0, -offset)
            else -> PlacementScope.placeRelative(scope, placeable, -offset, 0)
        }
        return Unit
    }
}
