/*
 * Exposes HashUtils' SecureRandom under the crypto package.
 */
package crypto

import crypto.kdf.HashUtils
import java.security.SecureRandom

/** The shared SecureRandom (HashUtils.secureRandom). */
object CryptoRandom {
    /**
     * Each read delegates to HashUtils, so this object keeps no instance of its own.
     */
    val secureRandom: SecureRandom
        get() = HashUtils.secureRandom
}
