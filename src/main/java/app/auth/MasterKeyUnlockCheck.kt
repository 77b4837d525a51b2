/*
 * Checks a master password by deriving a key and decrypting the wrapped MEK. When decryption
 * succeeds it sets the MEK, opens a one-minute session and returns true. The local profile is
 * tried first, and only when none is stored does the check fall back to the user database row.
 * That row is found through the session's current user id or the current-user job. Any failure or
 * exception yields false, and the derived key is wiped in finally.
 */
package app.auth

import app.user.data.GetCurrentUserJob
import app.user.data.GetUserByIdJob
import common.util.ArrayUtils
import crypto.kdf.KdfParsers
import crypto.kdf.KeyDerivation
import crypto.kdf.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MasterKeyUnlockCheck(
    private val session: AuthSession,
    private val password: CharArray
) {
    suspend fun execute(): Boolean {
        val ur = session.userRepository
        val km = session.keyManager
        var vekBytes: ByteArray? = null
        return try {
            // 1. Try Local Profile
            var profile = withContext(Dispatchers.IO) {
                session.profileRepository.loadProfile()
            }
            
            // When a profile exists its outcome is final, and the database is not consulted even
            // if decryption fails.
            if (profile != null) {
                // 使用本地档案进行 MEK 解封
                val kdfParams = KdfParsers.parse(profile.kdfParamsJson) ?: return false
                val vek = KeyDerivation.deriveKey(password, kdfParams)
                vekBytes = vek
                
                val mekPlain = AuthSession.decryptAesGcm(
                    profile.mekWrappedByVek.ciphertext,
                    profile.mekWrappedByVek.nonce,
                    profile.mekWrappedByVek.aad,
                    vek
                )
                
                if (mekPlain != null) {
                    km.setMek(mekPlain)
                    session.currentUserId = profile.userId
                    session.sessionExpiresAt = System.currentTimeMillis() + 60000
                    PrefsStore.putBoolean("is_registered", true)
                    return true
                }
                return false
            }

            // 2. Fallback to Database
            val userId = session.currentUserId ?: run {
                val current = withContext(Dispatchers.IO) { GetCurrentUserJob(ur).execute() } ?: return false
                current.user_id ?: return false
            }
            // The id stays on the session even if the password turns out to be wrong.
            session.currentUserId = userId

            val user = withContext(Dispatchers.IO) { GetUserByIdJob(ur, userId).execute() } ?: return false
            val kdfParamsJson = user.kdf_params_json
            val params = KdfParsers.parse(kdfParamsJson) ?: return false

            val vek = KeyDerivation.deriveKey(password, params)
            vekBytes = vek

            val mekPlain = AuthSession.decryptAesGcm(
                user.mek_ciphertext,
                user.mek_nonce,
                user.mek_aad,
                vek
            )

            // currentUserId is not set again here because it was already assigned above.
            if (mekPlain != null) {
                km.setMek(mekPlain)
                session.sessionExpiresAt =
                    System.currentTimeMillis() + 60_000
                PrefsStore.putBoolean("is_registered", true)

                return true
            }
            false
        } catch (e: Exception) {
            // Parsing, derivation and database errors all collapse to false, so callers cannot
            // tell them apart from a wrong password.
            false
        } finally {
            vekBytes?.let { ArrayUtils.wipe(it) }
        }
    }
}
