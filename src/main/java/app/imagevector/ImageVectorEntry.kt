/*
 * Holds a vector image together with an integer of configuration flags.
 */
package app.imagevector

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int,
)
