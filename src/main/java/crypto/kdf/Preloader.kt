/*
 * Constructs Argon2Kt ahead of its first use.
 */
package crypto.kdf

import com.velsazo.argon2kt.Argon2Kt

/**
 * Loads the Argon2 hashing engine ahead of the first key derivation.
 */
object Preloader {
    fun load() {
        // The instance is discarded, so only the work its construction does matters, and each call
        // repeats that work.
        Argon2Kt()
    }
}
