/*
 * Wrapped MEK as nonce, ciphertext and associated-data bytes, compared and hashed by array
 * content.
 */
package app.vault.profile

data class MekWrapped(
    val nonce: ByteArray,
    val ciphertext: ByteArray,
    val aad: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MekWrapped) return false
        return nonce.contentEquals(other.nonce) &&
                ciphertext.contentEquals(other.ciphertext) &&
                aad.contentEquals(other.aad)
    }

    /**
     * Matches equals by hashing contents; e.g. content hashes 1, 2, 3 give (31*1+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = nonce.contentHashCode()
        result = 31 * result + ciphertext.contentHashCode()
        result = 31 * result + aad.contentHashCode()
        return result
    }
}
