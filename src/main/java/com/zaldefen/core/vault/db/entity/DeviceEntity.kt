/*
 * Room entity for one device row per user: a composite key, two public keys stored as byte arrays,
 * optional key aliases and display name, a status string and millisecond timestamps. Equality and
 * hashing are overridden so the two key arrays are compared by their bytes.
 */
package com.zaldefen.core.vault.db.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The key is the (user_id, device_id) pair, so the same device_id can appear under different
 * users. Queries filtering by user_id with status, or by last_seen_at_ms, can use the indices.
 */
@Entity(
  tableName = "devices",
  primaryKeys = ["user_id", "device_id"],
  indices = [Index(value = ["user_id", "status"]), Index(value = ["last_seen_at_ms"])]
)
data class DeviceEntity(
  val device_id: String,
  val user_id: String,
  val pubkey_x25519: ByteArray,
  val pubkey_ed25519: ByteArray,
  val key_alias_x25519: String?,
  val key_alias_ed25519: String?,
  val display_name: String?,
  val status: String,
  val created_at_ms: Long,
  val last_seen_at_ms: Long?
) {
  // Public keys are compared by content rather than by array reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A data class cannot be subclassed, so this check rejects null and objects of any other type.
    if (javaClass != other?.javaClass) return false

    other as DeviceEntity

    if (device_id != other.device_id) return false
    if (user_id != other.user_id) return false
    // Generated data-class equality would compare arrays by reference, so two rows with the same
    // keys loaded separately would not be equal.
    if (!pubkey_x25519.contentEquals(other.pubkey_x25519)) return false
    if (!pubkey_ed25519.contentEquals(other.pubkey_ed25519)) return false
    if (key_alias_x25519 != other.key_alias_x25519) return false
    if (key_alias_ed25519 != other.key_alias_ed25519) return false
    if (display_name != other.display_name) return false
    if (status != other.status) return false
    if (created_at_ms != other.created_at_ms) return false
    if (last_seen_at_ms != other.last_seen_at_ms) return false

    return true
  }

  override fun hashCode(): Int {
    var result = device_id.hashCode()
    result = 31 * result + user_id.hashCode()
    // Hashing the array contents keeps hashCode consistent with the content-based equals.
    result = 31 * result + pubkey_x25519.contentHashCode()
    result = 31 * result + pubkey_ed25519.contentHashCode()
    // A null field adds 0, so null and absent aliases hash the same way.
    result = 31 * result + (key_alias_x25519?.hashCode() ?: 0)
    result = 31 * result + (key_alias_ed25519?.hashCode() ?: 0)
    result = 31 * result + (display_name?.hashCode() ?: 0)
    result = 31 * result + status.hashCode()
    result = 31 * result + created_at_ms.hashCode()
    result = 31 * result + (last_seen_at_ms?.hashCode() ?: 0)
    return result
  }
}
