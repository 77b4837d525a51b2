/*
 * Combines two TopAppBarColors by subtracting the second's result from the first's in each of the
 * four width queries, and clamps every difference at zero so no query returns a negative value;
 * toString shows the pair as "(first - second)".
 */
package app.ui.layout

import app.layout.LayoutScope
import app.text.Density
import app.text.LayoutDirection

data class SubtractingSizeModifier(
    val first: TopAppBarColors,
    val second: TopAppBarColors,
) : TopAppBarColors {

    /**
     * Example: if first gives 40 and second gives 56, then 40 - 56 = -16, and coerceAtLeast turns
     * that into 0.
     */
    override fun subtractMinWidth(
        density: Density,
        layoutDirection: LayoutDirection
    ): Int = (first.subtractMinWidth(density, layoutDirection) - second.subtractMinWidth(density, layoutDirection))
        .coerceAtLeast(0)

    override fun subtractMinIntrinsicWidth(scope1: LayoutScope): Int =
        (first.subtractMinIntrinsicWidth(scope1) - second.subtractMinIntrinsicWidth(scope1))
            .coerceAtLeast(0)

    override fun subtractMaxWidth(
        density: Density,
        layoutDirection: LayoutDirection
    ): Int = (first.subtractMaxWidth(density, layoutDirection) - second.subtractMaxWidth(density, layoutDirection))
        .coerceAtLeast(0)

    override fun subtractMaxIntrinsicWidth(scope1: LayoutScope): Int =
        (first.subtractMaxIntrinsicWidth(scope1) - second.subtractMaxIntrinsicWidth(scope1))
            .coerceAtLeast(0)

    override fun toString(): String = "($first - $second)"
}
