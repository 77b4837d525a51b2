/*
 * Holds the biometric-protected MEK as raw ciphertext and IV bytes, with equality and hashing by
 * array content.
 */
package app.vault.profile

data class BiometricProtectedMek(
    val ciphertext: ByteArray,
    val iv: ByteArray
) {
    /**
     * Compares arrays by content, since default data-class equality would compare array
     * references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BiometricProtectedMek
        if (!ciphertext.contentEquals(other.ciphertext)) return false
        if (!iv.contentEquals(other.iv)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ciphertext.contentHashCode()
        result = 31 * result + iv.contentHashCode()
        return result
    }
}
