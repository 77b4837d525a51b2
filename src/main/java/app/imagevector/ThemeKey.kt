/*
 * Data-class key pairing a theme with an id, equal by value.
 */
package app.imagevector

import android.content.res.Resources

internal data class Key(val theme: Resources.Theme, val id: Int)
