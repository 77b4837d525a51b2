/*
 * Gets or creates the keystore key that guards the MEK for biometric unlock, and returns an
 * encrypt cipher bound to it.
 */
package app.biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * 生物识别密钥：AndroidKeyStore 中需用户认证的 AES-256-GCM 密钥，用于加密 MEK。
 */
object BiometricKeys {

    /**
     * Returns a Cipher in ENCRYPT_MODE under the key named keyAlias, creating the key first when the
     * keystore has none. The biometric prompt authorises it through a CryptoObject.
     */
    @JvmStatic
    fun createEncryptCipher(keyAlias: String): Cipher {
        // An AndroidKeyStore instance must be loaded before it can be queried; it takes no stream
        // or password.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // A missing alias, or an entry that is not a secret key, falls through to generating a new
        // key under that alias.
        val secretKey = keyStore.getKey(keyAlias, null) as? SecretKey ?: run {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            // The key needs user authentication before each use and is invalidated when a new
            // biometric is enrolled; after that, init throws and the key must be replaced.
            generator.init(
                KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build()
            )
            // generateKey also stores the key in the keystore under keyAlias, so later calls find
            // it instead of generating again.
            generator.generateKey()
        }
        // Initialising for encryption lets the keystore pick a fresh random GCM IV; the caller
        // must keep cipher.iv to decrypt the MEK later.
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, secretKey)
        }
    }
}
