package app.auth

import I7.Dispatchers
import I7.withContext
import app.core3.BaseApplication
import app.user.data.AuthApi
import app.user.data.UserDataSourceHolder
import app.vault.profile.LocalUserProfile
import app.vault.profile.Passport
import app.vault.profile.ProfileStore
import com.zaldefen.core.net.model.RegisterRequest
import com.zaldefen.core.vault.db.entity.UserEntity
import crypto.CryptoRandom
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import session.SessionStore

/**
 * 认证会话
 *
 * - 认证请求委托给 authRepository
 * - 提供 Passport 生成与 AES-GCM 加解密辅助方法
 */
class AuthSession(
    private val context: BaseApplication,
    private val userRepository: UserDataSourceHolder,
    private val profileRepository: ProfileStore,
    private val authRepository: AuthApi,
    private val keyManager: KeyManager
) : AuthService {

    /**
     * Lazy is needed because sessionStore is declared below and is still null while this
     * initializer runs; the lambda reads it only on first access.
     */
    private val sessionState = lazy { sessionStore }
    private val sessionStore = SessionStore(context)
    private var sessionToken: String? = null
    private var expiresAt: Long = 0

    override suspend fun signIn(email: String, password: String) =
        authRepository.signIn(email, password)

    override suspend fun fetchProfile(userId: String) =
        authRepository.fetchProfile(userId)

    override suspend fun register(request: RegisterRequest) =
        authRepository.register(request)

    override suspend fun refreshSession(token: String) =
        authRepository.refreshSession(token)

    /**
     * 在 IO 调度器上执行账户加载。
     */
    suspend fun loadAccount() {
        withContext(Dispatchers.IO) {
        }
    }

    /**
     * This stays false until expiresAt is set, since it starts at 0. It also needs an active key.
     */
    fun isSessionValid(): Boolean = keyManager.activeKey != null &&
        System.currentTimeMillis() < expiresAt

    companion object {
        /**
         * 生成 Passport：对 name + "-" + key 做 SHA-256，
         * 取十六进制串的前 6 位与后 4 位，以 "-" 连接。
         */
        private fun buildPassport(name: String, key: String): Passport {
            // One clock reading makes createdAt equal lastModifiedAt.
            val now = System.currentTimeMillis()
            val input = name + "-" + key
            val hash = MessageDigest.getInstance("SHA-256")
                .digest(input.toByteArray())
                .joinToString("") { "%02x".format(it) }
            // 取前 6 和后 4 字符组成密码：如 "6d0c3e-1a2b"
            val password = hash.take(6) + "-" + hash.takeLast(4)
            return Passport(
                password = password,
                createdAt = now,
                lastModifiedAt = now,
                isManual = false,
                keyHint = null,
                isPassword = null,
            )
        }

        // 返回 (iv, 密文, AAD)
        private fun encryptAesGcm(
            plaintext: ByteArray,
            key: ByteArray,
            userId: String,
            purpose: String
        ): Triple<ByteArray, ByteArray, ByteArray?> {
            // The ciphertext is bound to purpose and userId; decryptAesGcm must get these exact
            // bytes or doFinal fails.
            val aad = "Purpose:$purpose|User:$userId|V:2".toByteArray()
            val secureRandom = CryptoRandom.secureRandom
            val aesKey = SecretKeySpec(key, "AES")
            // A fresh random 12-byte IV per call, since GCM must never reuse an IV under the same
            // key.
            val iv = ByteArray(12).also { secureRandom.nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // With a 128-bit tag the output is 16 bytes longer than the input, e.g. 32 plaintext
            // bytes give 48.
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, spec)
            cipher.updateAAD(aad)
            val ciphertext = cipher.doFinal(plaintext)
            return Triple(iv, ciphertext, aad)
        }

        private fun decryptAesGcm(
            ciphertext: ByteArray,
            iv: ByteArray,
            aad: ByteArray?,
            key: ByteArray
        ): ByteArray? {
            // Any failure, such as a wrong key, tampered data or mismatched AAD, returns null with
            // no detail.
            return try {
                val aesKey = SecretKeySpec(key, "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                val spec = GCMParameterSpec(128, iv)
                cipher.init(Cipher.DECRYPT_MODE, aesKey, spec)
                aad?.let { cipher.updateAAD(it) }
                cipher.doFinal(ciphertext)
            } catch (_: Exception) {
                null
            }
        }

        private suspend fun saveUserAndProfile(
            userRepository: UserDataSourceHolder,
            profileRepository: ProfileStore,
            userEntity: UserEntity?,
            profile: LocalUserProfile?
        ) {
            // Only the user save moves to IO; the profile save runs in the caller's context. Null
            // arguments are skipped.
            userEntity?.let { withContext(Dispatchers.IO) { userRepository.save(it) } }
            profile?.let { profileRepository.saveProfile(it) }
        }
    }

}
