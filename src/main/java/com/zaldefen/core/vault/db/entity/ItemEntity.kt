/*
 * Room entity for one stored item per user. It holds ciphertext, nonce and aad byte arrays with an
 * algorithm version, item version, update time and a deleted flag. Equality and hashing are
 * overridden to compare the arrays by content.
 */
package com.zaldefen.core.vault.db.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The key is (user_id, item_id). Queries filtering a user's items by item_version can use the
 * index.
 */
@Entity(
  tableName = "items",
  primaryKeys = ["user_id", "item_id"],
  indices = [Index(value = ["user_id", "item_version"])]
)
data class ItemEntity(
  val item_id: String,
  val user_id: String,
  val ciphertext: ByteArray,
  val nonce: ByteArray,
  val aad: ByteArray,
  val alg_version: Int,
  val item_version: Long,
  val updated_at_ms: Long,
  val deleted: Boolean
) {
  // Byte arrays are compared by content rather than by array reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ItemEntity

    if (item_id != other.item_id) return false
    if (user_id != other.user_id) return false
    // All three arrays must match byte for byte, so rows with equal fields but separate arrays
    // still compare equal.
    if (!ciphertext.contentEquals(other.ciphertext)) return false
    if (!nonce.contentEquals(other.nonce)) return false
    if (!aad.contentEquals(other.aad)) return false
    if (alg_version != other.alg_version) return false
    if (item_version != other.item_version) return false
    if (updated_at_ms != other.updated_at_ms) return false
    if (deleted != other.deleted) return false

    return true
  }

  override fun hashCode(): Int {
    var result = item_id.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + ciphertext.contentHashCode()
    result = 31 * result + nonce.contentHashCode()
    result = 31 * result + aad.contentHashCode()
    // An Int is its own hash, so alg_version is added directly.
    result = 31 * result + alg_version
    result = 31 * result + item_version.hashCode()
    result = 31 * result + updated_at_ms.hashCode()
    // The deleted flag is part of equality, so an item and its deleted form never compare equal.
    result = 31 * result + deleted.hashCode()
    return result
  }
}
