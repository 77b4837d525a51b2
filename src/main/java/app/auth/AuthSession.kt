/*
 * Implements AuthService over an AuthApi, passing login, passphrase unlock, profile loading and
 * passport updates to helper objects built with this instance, and runs registration itself.
 * Registration makes a random 32-byte MEK, derives one key from the password and one from a fresh
 * recovery code, wraps the MEK with each under AES-GCM, posts both wraps to the server, then saves
 * the user row and local profile. Shared state is the key manager's current MEK plus currentUserId
 * and sessionExpiresAt, which unlock and registration set. The companion holds the passport,
 * AES-GCM, KDF-parameter and recovery-code helpers.
 */
package app.auth

import android.content.Context
import android.util.Base64
import app.auth2.LoginResult
import app.user.data.AuthApi
import app.user.data.SaveUserJob
import app.user.data.UserDataSourceHolder
import app.vault.profile.LocalUserProfile
import app.vault.profile.MekWrapped
import app.vault.profile.Passport
import app.vault.profile.ProfileStore
import com.zaldefen.core.net.model.RegisterRequest
import com.zaldefen.core.vault.db.entity.UserEntity
import common.util.ArrayUtils
import crypto.CryptoRandom
import crypto.kdf.HashUtils
import crypto.kdf.KdfParams
import crypto.kdf.KdfParsers
import crypto.kdf.KeyDerivation
import crypto.kdf.PrefsStore
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.SessionStore

/**
 * 认证会话
 *
 * - 认证请求委托给 authRepository
 * - 提供 Passport 生成与 AES-GCM 加解密辅助方法
 */
class AuthSession(
    private val context: Context,
    internal val userRepository: UserDataSourceHolder,
    internal val profileRepository: ProfileStore,
    internal val authRepository: AuthApi,
    override val keyManager: KeyManager
) : AuthService {

    /**
     * Because lazy reads sessionStore only on first access, pointing at the property declared on
     * the next line does not touch it during construction.
     */
    private val sessionState = lazy { sessionStore }
    private val sessionStore = SessionStore(context)
    /**
     * sessionExpiresAt is an epoch time in milliseconds; its initial 0 keeps isSessionValid false
     * until an unlock or registration sets it.
     */
    internal var currentUserId: String? = null
    internal var sessionExpiresAt: Long = 0

    override suspend fun signIn(email: String, password: String) =
        authRepository.login(email, password)

    override suspend fun fetchProfile(userId: String) =
        authRepository.fetchCryptoProfile(userId)

    override suspend fun register(request: RegisterRequest) =
        authRepository.register(request)

    override suspend fun refreshSession(token: String) =
        authRepository.fetchUserInfo(token)

    override fun isRegistered(): Boolean = PrefsStore.getBoolean("is_registered", false)

    /**
     * Checks only that a MEK is held; unlike isSessionValid it ignores sessionExpiresAt, so it
     * stays true after the 60-second window ends.
     */
    override fun isUnlocked(): Boolean = keyManager.currentMek != null

    override suspend fun loginV2(email: String, password: CharArray?, recoveryCode: String?): LoginResult =
        MasterKeyRegistration(this, email, password, recoveryCode).execute()

    override suspend fun unlockWithPassphrase(password: CharArray): Boolean =
        MasterKeyUnlockCheck(this, password).execute()

    /**
     * The MEK comes from the biometric-protected copy in the passport, already authenticated by its
     * AES-GCM tag; it opens the session like a passphrase unlock.
     */
    override suspend fun unlockWithMek(mek: ByteArray): Boolean {
        keyManager.setMek(mek)
        // Keeps the previous currentUserId when no local profile is found or its userId is null.
        currentUserId = loadLocalProfile()?.userId ?: currentUserId
        // Opens a 60-second window: unlocking at 1,000,000 ms sets the expiry to 1,060,000 ms.
        sessionExpiresAt = System.currentTimeMillis() + 60000
        return true
    }

    /**
     * 在 IO 调度器上执行账户加载。
     */
    override suspend fun loadAccount(): LocalUserProfile? {
        // Same work as loadLocalProfile, but run on the IO dispatcher rather than the caller's.
        return withContext(Dispatchers.IO) {
            BackgroundFetchWork(this@AuthSession)
        }
    }

    override suspend fun loadLocalProfile(): LocalUserProfile? = BackgroundFetchWork(this)

    override suspend fun loadStoredUserId(): String? = UserIdLoader(this)

    override suspend fun updatePassport(transform: (Passport) -> Passport?): Passport? =
        FetchRemoteProfile(this, transform).execute()

    /**
     * 注册：生成随机 MEK 与恢复码，分别以主密码和恢复码派生的密钥包裹 MEK（同一 nonce 与 AAD），
     * 提交服务器，保存本地档案与用户行，并解锁金库。
     */
    override suspend fun register(
        email: String,
        username: String,
        password: CharArray,
        deviceName: String?
    ): RegistrationResult {
        val mek = ByteArray(32).also { CryptoRandom.secureRandom.nextBytes(it) }
        val recoveryCode = newRecoveryCode()
        val kdfParams = newKdfParams()
        val recoveryParams = newKdfParams()
        // Declared before try so finally can wipe whichever keys were derived, even when the
        // second derivation, the encryption or the server call throws.
        var vek: ByteArray? = null
        var recoveryKey: ByteArray? = null
        try {
            vek = KeyDerivation.deriveKey(password, kdfParams)
            recoveryKey = KeyDerivation.deriveKey(recoveryCode.toCharArray(), recoveryParams)
            val userId = UUID.randomUUID().toString()
            // The random 12-byte IV from this first wrap is passed as nonce to the second call, so
            // both ciphertexts share one IV and the same AAD bytes.
            val (nonce, mekCiphertext, aad) = encryptAesGcm(mek, vek, userId, "MEK")
            // The server keeps one nonce and AAD for both wraps; the recovery wrap uses another key.
            val (_, mekCiphertextRecovery, _) = encryptAesGcm(mek, recoveryKey, userId, "MEK", nonce)
            val kdfParamsJson = KdfParsers.toJson(kdfParams)
            val recoveryKdfParamsJson = KdfParsers.toJson(recoveryParams)

            // This one-argument call resolves to the RegisterRequest overload that posts to
            // authRepository, not back into this method; the password field carries
            // HashUtils.sha256Hex of vek, not the password itself.
            val response = register(
                RegisterRequest(
                    userId = userId,
                    email = email,
                    password = HashUtils.sha256Hex(vek),
                    username = username,
                    kdfParamsJson = kdfParamsJson,
                    recoveryKdfParamsJson = recoveryKdfParamsJson,
                    mekCiphertext = Base64.encodeToString(mekCiphertext, Base64.NO_WRAP),
                    mekNonce = Base64.encodeToString(nonce, Base64.NO_WRAP),
                    mekAad = Base64.encodeToString(aad!!, Base64.NO_WRAP),
                    mekCiphertextRecovery = Base64.encodeToString(mekCiphertextRecovery, Base64.NO_WRAP),
                )
            )
            // On failure nothing is stored locally, no MEK is set and is_registered stays false;
            // finally still wipes both derived keys.
            if (!response.isSuccess()) {
                throw Exception(response.message)
            }
            PrefsStore.putString("ACCESS_TOKEN", response.data?.token ?: "")

            val deviceId = UUID.randomUUID().toString()
            val now = System.currentTimeMillis()
            val passport = buildPassport(userId, deviceId)
            // Because both wraps share nonce and aad, the two MekWrapped values differ only in
            // ciphertext; the display name falls back to "Android Device" when deviceName is null
            // or blank.
            val profile = LocalUserProfile(
                email = email,
                name = username,
                userId = userId,
                deviceId = deviceId,
                deviceDisplayName = deviceName?.takeIf { it.isNotBlank() } ?: "Android Device",
                kdfParamsJson = kdfParamsJson,
                recoveryKdfParamsJson = recoveryKdfParamsJson,
                mekWrappedByVek = MekWrapped(nonce, mekCiphertext, aad),
                mekWrappedByRecovery = MekWrapped(nonce, mekCiphertextRecovery, aad),
                createdAtMs = now,
                passport = passport
            )
            val entity = UserEntity(
                user_id = userId,
                kdf_params_json = kdfParamsJson,
                kdf_params_recovery_json = recoveryKdfParamsJson,
                mek_ciphertext = mekCiphertext,
                mek_nonce = nonce,
                mek_aad = aad,
                mek_ciphertext_recovery = mekCiphertextRecovery,
                created_at_ms = now,
                updated_at_ms = now
            )
            // The vault database is keyed by the MEK, so it is set before the user row is saved.
            keyManager.setMek(mek)
            currentUserId = userId
            sessionExpiresAt = now + 60000
            // Writes the user row before the profile; is_registered is set only after both return.
            saveUserAndProfile(userRepository, profileRepository, entity, profile)
            PrefsStore.putBoolean("is_registered", true)
            return RegistrationResult(recoveryCode, passport)
        } finally {
            vek?.let { ArrayUtils.wipe(it) }
            recoveryKey?.let { ArrayUtils.wipe(it) }
        }
    }

    /**
     * With an expiry of 1,060,000 ms, a check at 1,059,999 ms passes and one at 1,060,000 ms
     * fails.
     */
    override fun isSessionValid(): Boolean = keyManager.currentMek != null &&
        System.currentTimeMillis() < sessionExpiresAt

    companion object {
        /**
         * 生成 Passport：对 name + "-" + key 做 SHA-256，
         * 取十六进制串的前 6 位与后 4 位，以 "-" 连接。
         */
        internal fun buildPassport(name: String, key: String): Passport {
            val now = System.currentTimeMillis()
            val input = name + "-" + key
            // Each byte, negatives included, becomes two lowercase hex digits, so the 32-byte
            // digest gives 64 characters.
            val hash = MessageDigest.getInstance("SHA-256")
                .digest(input.toByteArray())
                .joinToString("") { "%02x".format(it) }
            // 取前 6 和后 4 字符组成密码：如 "6d0c3e-1a2b"
            val password = hash.take(6) + "-" + hash.takeLast(4)
            // shortId is 11 characters (6 hex, a hyphen, 4 hex); a new passport starts with
            // biometrics off and no alias or biometric MEK.
            return Passport(
                shortId = password,
                createdAtMs = now,
                updatedAtMs = now,
                biometricEnabled = false,
                biometricKeyAlias = null,
                biometricMek = null,
            )
        }

        // 返回 (iv, 密文, AAD)
        private fun encryptAesGcm(
            plaintext: ByteArray,
            key: ByteArray,
            userId: String,
            purpose: String,
            nonce: ByteArray? = null
        ): Triple<ByteArray, ByteArray, ByteArray?> {
            // The AAD ties the ciphertext to purpose and userId, and decryption must supply
            // identical bytes or the tag check fails; purpose "MEK" with user id "u1" gives
            // "Purpose:MEK|User:u1|V:2".
            val aad = "Purpose:$purpose|User:$userId|V:2".toByteArray()
            val secureRandom = CryptoRandom.secureRandom
            val aesKey = SecretKeySpec(key, "AES")
            // A fresh random 12-byte IV per call unless a nonce is given, since GCM must never reuse
            // an IV under the same key.
            val iv = nonce ?: ByteArray(12).also { secureRandom.nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // A 128-bit tag is appended, so a 32-byte MEK yields 48 bytes of ciphertext.
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, spec)
            cipher.updateAAD(aad)
            val ciphertext = cipher.doFinal(plaintext)
            return Triple(iv, ciphertext, aad)
        }

        internal fun decryptAesGcm(
            ciphertext: ByteArray,
            iv: ByteArray,
            aad: ByteArray?,
            key: ByteArray
        ): ByteArray? {
            // Every exception, including a tag mismatch from a wrong key or altered AAD, becomes
            // null, so callers cannot tell a wrong key from corrupt input.
            return try {
                val aesKey = SecretKeySpec(key, "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                val spec = GCMParameterSpec(128, iv)
                cipher.init(Cipher.DECRYPT_MODE, aesKey, spec)
                // A null aad skips AAD entirely, so it matches only ciphertexts produced without
                // AAD.
                aad?.let { cipher.updateAAD(it) }
                cipher.doFinal(ciphertext)
            } catch (_: Exception) {
                null
            }
        }

        internal suspend fun saveUserAndProfile(
            userRepository: UserDataSourceHolder,
            profileRepository: ProfileStore,
            userEntity: UserEntity?,
            profile: LocalUserProfile?
        ) {
            // Null arguments are skipped; the user row is written on the IO dispatcher, then the
            // profile on the caller's context.
            userEntity?.let { withContext(Dispatchers.IO) { SaveUserJob(userRepository, it).execute() } }
            profile?.let { profileRepository.saveProfile(it) }
        }

        /**
         * Argon2id cost for new accounts: 19 MiB, 2 passes, 1 lane (the OWASP minimum), fresh
         * 16-byte salt.
         */
        private fun newKdfParams(): KdfParams =
            KdfParams(
                memKiB = 19456,
                salt = ByteArray(16).also { CryptoRandom.secureRandom.nextBytes(it) },
                iterations = 2,
                parallelism = 1
            )

        private const val RECOVERY_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

        /**
         * 恢复码：24 个 Base32 字符（120 位随机），每 4 个一组以 "-" 连接，如 "K7QD-M2XA-…"。
         * 登录时按原样（含连字符）派生恢复密钥。
         */
        private fun newRecoveryCode(): String {
            val random = CryptoRandom.secureRandom
            // Each of the 32 symbols carries 5 bits; 24 characters in 6 groups of 4 make a
            // 29-character code with 5 hyphens.
            return (0 until 24)
                .map { RECOVERY_ALPHABET[random.nextInt(RECOVERY_ALPHABET.length)] }
                .chunked(4)
                .joinToString("-") { it.joinToString("") }
        }
    }

}
