/*
 * Unlocks the master encryption key (MEK) with either the master password or a recovery code. When
 * no local profile exists for the email, it first fetches the encrypted crypto profile from the
 * server and builds a LocalUserProfile and a UserEntity from it. It then derives a key with the
 * stored KDF parameters and decrypts the wrapped MEK with AES-GCM. On success it hands the MEK to
 * the key manager, sets the user id and expiry on the session, persists the profile and marks the
 * app as registered. The password path also logs in remotely and stores the access token, and the
 * derived key buffer is wiped on every exit.
 */
package app.auth

import android.util.Base64
import app.auth2.LoginResult
import app.vault.profile.findUserProfile
import app.vault.profile.LocalUserProfile
import app.vault.profile.MekWrapped
import com.zaldefen.core.vault.db.entity.UserEntity
import common.util.ArrayUtils
import crypto.kdf.HashUtils
import crypto.kdf.KdfParsers
import crypto.kdf.KeyDerivation
import crypto.kdf.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * 核心领域作业：主密钥应验与环境择道。
 * 以主密码或恢复码解封 MEK；本地无档案时先从云端拉取加密档案并保存。
 */
class MasterKeyRegistration(
    private val session: AuthSession,
    private val email: String,
    private val masterPassword: CharArray?,
    private val recoveryCode: String?
) {
    suspend fun execute(): LoginResult {
        // This is declared outside the try so the finally block can wipe whichever derived key was
        // produced, whether the call returns or throws.
        var vekBytes: ByteArray? = null
        try {
            // 1. 环境诊断
            val localProfile = withContext(Dispatchers.IO) { 
                findUserProfile(session.profileRepository, email) 
            }
            
            // 2. 云端探测
            val challengeRes = if (localProfile == null) session.authRepository.fetchCryptoProfile(email) else null
            
            // 3. 档案同步
            val user: LocalUserProfile
            val remoteProfile: LocalUserProfile?
            val entity: UserEntity?
            
            if (localProfile != null) {
                user = localProfile
                // Both stay null on this path, so the later save call receives nulls for a profile
                // that already exists locally.
                remoteProfile = null
                entity = null
            } else if (challengeRes != null) {
                // 由云端档案构建本地档案与数据库实体
                val mekNonce = Base64.decode(challengeRes.mekNonce, Base64.NO_WRAP)
                val mekCipher = Base64.decode(challengeRes.mekCiphertext, Base64.NO_WRAP)
                val mekAad = Base64.decode(challengeRes.mekAad, Base64.NO_WRAP)
                val mekRecovery = Base64.decode(challengeRes.mekCiphertextRecovery, Base64.NO_WRAP)
                
                // A fresh random device id is made each time a profile is built from the server,
                // and the passport is derived from the user id together with this id.
                val deviceId = UUID.randomUUID().toString()
                user = LocalUserProfile(
                    email = email,
                    name = challengeRes.username ?: "User",
                    userId = challengeRes.userId,
                    deviceId = deviceId,
                    deviceDisplayName = "Android Device",
                    kdfParamsJson = challengeRes.kdfParamsJson,
                    recoveryKdfParamsJson = challengeRes.recoveryKdfParamsJson,
                    mekWrappedByVek = MekWrapped(mekNonce, mekCipher, mekAad),
                    mekWrappedByRecovery = MekWrapped(mekNonce, mekRecovery, mekAad),
                    createdAtMs = System.currentTimeMillis(),
                    passport = AuthSession.buildPassport(challengeRes.userId, deviceId)
                )
                // remoteProfile is non-null only on this path, which marks the profile as new and
                // still to be saved.
                remoteProfile = user
                
                val now = System.currentTimeMillis()
                entity = UserEntity(
                    user_id = challengeRes.userId,
                    kdf_params_json = challengeRes.kdfParamsJson,
                    kdf_params_recovery_json = challengeRes.recoveryKdfParamsJson,
                    mek_ciphertext = mekCipher,
                    mek_nonce = mekNonce,
                    mek_aad = mekAad,
                    mek_ciphertext_recovery = mekRecovery,
                    created_at_ms = now,
                    updated_at_ms = now
                )
            } else {
                // Reached only when there is no local profile and fetchCryptoProfile returned null.
                throw Exception("该邮箱未注册或网络异常")
            }
            
            // 4. 密钥链执行
            val km = session.keyManager
            // The password takes precedence when both credentials are given. A null or empty
            // password falls through to the recovery code.
            if (masterPassword != null && masterPassword.isNotEmpty()) {
                val kdfParams = KdfParsers.parse(user.kdfParamsJson) ?: throw Exception("本地密钥参数损坏")
                val vek = KeyDerivation.deriveKey(masterPassword, kdfParams)
                vekBytes = vek
                
                // A null result means AES-GCM authentication failed, which is reported as a wrong
                // password before any network call.
                val mek = AuthSession.decryptAesGcm(
                    user.mekWrappedByVek.ciphertext,
                    user.mekWrappedByVek.nonce,
                    user.mekWrappedByVek.aad,
                    vek
                ) ?: throw Exception("主密码错误")
                
                // 以 VEK 的哈希向云端登录
                val vwk = HashUtils.sha256Hex(vek)
                // The server receives a SHA-256 hex digest of the derived key, never the key
                // itself; the 32-byte hash becomes 64 hex characters.
                val regRes = session.authRepository.login(email, vwk)
                // A failed login throws before the MEK is set or anything is saved, so the session
                // stays unchanged.
                if (!regRes.isSuccess()) {
                    throw Exception(regRes.message)
                }
                // Persist the access token
                val token = regRes.data?.token ?: ""
                // When the response carries no token, the stored ACCESS_TOKEN is still
                // overwritten.
                PrefsStore.putString("ACCESS_TOKEN", token)
                
                km.setMek(mek)
                session.currentUserId = user.userId
                // The session expires 60000 ms (one minute) after this unlock.
                session.sessionExpiresAt = System.currentTimeMillis() + 60000
                // A profile fetched from the server is persisted only after the unlock succeeds,
                // so a wrong password stores nothing locally.
                AuthSession.saveUserAndProfile(session.userRepository, session.profileRepository, entity, remoteProfile)
                PrefsStore.putBoolean("is_registered", true)
                
                return LoginResult(user.passport, "验证成功", isRecoveryMode = false)

            } else if (!recoveryCode.isNullOrBlank()) {
                val recoveryParams = KdfParsers.parse(user.recoveryKdfParamsJson) ?: throw Exception("本地恢复参数损坏")
                // The same KDF is applied to the recovery code, but with the separate recovery
                // parameters.
                val service = KeyDerivation.deriveKey(recoveryCode.toCharArray(), recoveryParams)
                // The recovery-derived key is kept in vekBytes so that it is wiped as well.
                vekBytes = service
                
                val mekPlain = AuthSession.decryptAesGcm(
                    user.mekWrappedByRecovery.ciphertext,
                    user.mekWrappedByRecovery.nonce,
                    user.mekWrappedByRecovery.aad,
                    service
                ) ?: throw Exception("恢复码不正确")
                
                km.setMek(mekPlain)
                session.currentUserId = user.userId
                session.sessionExpiresAt = System.currentTimeMillis() + 60000
                AuthSession.saveUserAndProfile(session.userRepository, session.profileRepository, entity, remoteProfile)
                PrefsStore.putBoolean("is_registered", true)
                // No remote login happens on this path, and isRecoveryMode tells the caller that
                // the master password must be reset.
                return LoginResult(user.passport, "恢复码验证成功，请重置主密码", isRecoveryMode = true)
            }
            // This is reached when the password is null or empty and the recovery code is null or
            // blank.
            throw Exception("必须提供主密码或恢复码")
        } catch (e: Exception) {
            // Every failure, including the messages thrown above, is rethrown as a plain Exception
            // that keeps only the message; a null message is replaced with a generic one.
            throw Exception(e.message ?: "验证过程中发生未知错误")
        } finally {
            vekBytes?.let { ArrayUtils.wipe(it) }
        }
    }
}
