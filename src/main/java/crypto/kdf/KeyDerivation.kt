/*
 * Derives a raw key from a passphrase with Argon2id using the supplied KdfParams, then wipes the
 * passphrase and its byte copy whether hashing succeeds or throws.
 */
package crypto.kdf

import com.velsazo.argon2kt.Argon2Kt
import com.velsazo.argon2kt.Argon2Mode
import java.nio.Buffer

/**
 * 密钥派生工具类
 * 从用户密码派生密钥
 */
object KeyDerivation {

    private val derivationService = lazy { Argon2Kt() }

    /**
     * 从passphrase派生密钥
     * 会在使用后清除passphrase及其字节副本
     */
    fun deriveKey(passphrase: CharArray, params: KdfParams): ByteArray {
        // The passphrase is encoded as UTF-8, the default charset of Kotlin's toByteArray.
        val passwordBytes = passphrase.concatToString().toByteArray()
        return try {
            val hash = derivationService.value.hash(
                Argon2Mode.ARGON2_ID,
                passwordBytes,
                params.salt,
                params.iterations,
                params.memKiB,
                params.parallelism
            ).rawHash
            // 将整个缓冲区内容复制到新数组
            val key = ByteArray(hash.capacity())
            (hash as Buffer).rewind()
            // Rewinding first makes get copy from position zero, filling the key across the
            // buffer's full capacity.
            hash.get(key)
            key
        } finally {
            passphrase.fill('\u0000')
            passwordBytes.fill(0)
        }
    }
}
