package app.ui.layout

import app.text.LayoutDirection
import app.ui.modifier.VerticalAlignment

/**
 * [CrossAxisAlignment] for [VerticalAlignment].
 *
 * @param vertical the vertical alignment
 */
data class VerticalCrossAxisAlignment(
    val vertical: VerticalAlignment,
) : CrossAxisAlignment() {

    /**
     * Layout direction is ignored because vertical placement does not mirror.
     */
    override fun alignCrossAxis(size: Int, layoutDirection: LayoutDirection): Int {
        return this.vertical.align(0, size)
    }
}
