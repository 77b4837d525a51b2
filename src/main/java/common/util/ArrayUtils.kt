/*
 * Holds an in-place wipe for byte arrays.
 */
package common.util

object ArrayUtils {
    /** Overwrites the array with zeros. */
    @JvmStatic
    fun wipe(bytes: ByteArray) {
        // Works on the caller's own array, and an empty array is left as it is.
        bytes.fill(0)
    }
}
