/*
 * Computes lowercase hex SHA-256 digests and holds one shared SecureRandom instance.
 */
package crypto.kdf

import java.security.MessageDigest
import java.security.SecureRandom

/**
 * 哈希工具类
 * 提供SHA-256哈希计算
 */
object HashUtils {

    val secureRandom = SecureRandom()

    /**
     * Any exception from Preloader.load() is ignored, so object initialization still completes.
     */
    init {
        try {
            Preloader.load()
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 计算SHA-256哈希值并转换为字符串
     */
    fun sha256Hex(input: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(input)
        // Each digest byte becomes two hex digits, so the result is always 64 characters long.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
