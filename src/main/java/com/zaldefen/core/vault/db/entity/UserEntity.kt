/*
 * Defines the Room row for a user: key-derivation parameters as JSON text, plus byte-array columns
 * for a key ciphertext, its nonce, associated data and a recovery ciphertext. Because of these
 * arrays, equals and hashCode are written out by hand.
 */
package com.zaldefen.core.vault.db.entity

import androidx.room.Entity

@Entity(tableName = "users", primaryKeys = ["user_id"])
data class UserEntity(
    val user_id: String,
    val kdf_params_json: String,
    val kdf_params_recovery_json: String,
    val mek_ciphertext: ByteArray,
    val mek_nonce: ByteArray,
    val mek_aad: ByteArray,
    val mek_ciphertext_recovery: ByteArray,
    val created_at_ms: Long,
    val updated_at_ms: Long,
) {
    // Byte arrays are compared and hashed by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class, so the cast on the next line cannot fail.
        if (javaClass != other?.javaClass) return false
        other as UserEntity
        if (user_id != other.user_id) return false
        if (kdf_params_json != other.kdf_params_json) return false
        if (kdf_params_recovery_json != other.kdf_params_recovery_json) return false
        // Any single mismatching field returns false, so all nine fields must match.
        if (!mek_ciphertext.contentEquals(other.mek_ciphertext)) return false
        if (!mek_nonce.contentEquals(other.mek_nonce)) return false
        if (!mek_aad.contentEquals(other.mek_aad)) return false
        if (!mek_ciphertext_recovery.contentEquals(other.mek_ciphertext_recovery)) return false
        if (created_at_ms != other.created_at_ms) return false
        return updated_at_ms == other.updated_at_ms
    }

    /**
     * Hashes the same fields that equals compares, so equal rows always get equal hashes.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with Int
        // overflow wrapping. For example, hashes 1 then 2 give 31*1+2=33.
        var result = user_id.hashCode()
        result = 31 * result + kdf_params_json.hashCode()
        result = 31 * result + kdf_params_recovery_json.hashCode()
        result = 31 * result + mek_ciphertext.contentHashCode()
        result = 31 * result + mek_nonce.contentHashCode()
        result = 31 * result + mek_aad.contentHashCode()
        result = 31 * result + mek_ciphertext_recovery.contentHashCode()
        result = 31 * result + created_at_ms.hashCode()
        result = 31 * result + updated_at_ms.hashCode()
        return result
    }
}
