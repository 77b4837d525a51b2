/*
 * Keeps one user profile as a JSON string under the key "user_profile" in an encrypted preferences
 * file. saveProfile maps LocalUserProfile to the ProfileData classes, Base64-encoding each byte
 * array, and Gson turns that into text; loadProfile parses it back and decodes the Base64 into
 * MekWrapped and BiometricProtectedMek. There is a single slot, so each save overwrites the last
 * profile, and prefs is public so clearUserProfile can remove the same key.
 */
package app.vault.profile

import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SharedPreferences 存储（加密）
 */
class ProfileStore(context: Context) {
    /**
     * Keystore-backed AES-256-GCM master key that EncryptedSharedPreferences uses to protect its
     * own keysets.
     */
    private val masterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Key names use deterministic AES-SIV so "user_profile" always encrypts to the same name and
     * can be looked up; values use AES-GCM.
     */
    val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "local_user_profile",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * apply() updates the in-memory map at once and writes to disk later, so a following
     * loadProfile sees the new profile even before the write finishes.
     */
    suspend fun saveProfile(profile: LocalUserProfile) {
        withContext(Dispatchers.IO) {
            prefs.edit()
                .putString("user_profile", serializeProfile(profile))
                .apply()
        }
    }

    /**
     * Gson maps by field name, so renaming a ProfileData field changes the JSON keys and stops
     * older stored entries from loading.
     */
    private val json = Gson()

    /**
     * Blocking read, so callers such as findUserProfile run it on Dispatchers.IO; bad JSON or bad
     * Base64 returns null, just like an absent entry.
     */
    fun loadProfile(): LocalUserProfile? {
        return try {
            val raw = prefs.getString("user_profile", null) ?: return null
            val data = json.fromJson(raw, ProfileData::class.java)

            // A null recoveryKdfParamsJson, as Gson leaves it when the key is absent, becomes an
            // empty string.
            LocalUserProfile(
                email = data.email,
                name = data.name,
                userId = data.userId,
                deviceId = data.deviceId,
                deviceDisplayName = data.deviceDisplayName,
                kdfParamsJson = data.kdfParamsJson,
                recoveryKdfParamsJson = data.recoveryKdfParamsJson ?: "",
                mekWrappedByVek = decodeMek(data.mekWrappedByVek),
                mekWrappedByRecovery = decodeMek(data.mekWrappedByRecovery),
                createdAtMs = data.createdAtMs,
                passport = toPassport(data.passport)
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Gson skips null fields by default, so a null deviceDisplayName or passport is left out of
     * the JSON and reads back as null.
     */
    private fun serializeProfile(profile: LocalUserProfile): String {
        val data = ProfileData(
            email = profile.email,
            name = profile.name,
            userId = profile.userId,
            deviceId = profile.deviceId,
            deviceDisplayName = profile.deviceDisplayName,
            kdfParamsJson = profile.kdfParamsJson,
            recoveryKdfParamsJson = profile.recoveryKdfParamsJson,
            mekWrappedByVek = encodeMek(profile.mekWrappedByVek),
            mekWrappedByRecovery = encodeMek(profile.mekWrappedByRecovery),
            createdAtMs = profile.createdAtMs,
            passport = profile.passport?.let {
                PassportData(
                    shortId = it.shortId,
                    createdAtMs = it.createdAtMs,
                    updatedAtMs = it.updatedAtMs,
                    biometricEnabled = it.biometricEnabled,
                    biometricKeyAlias = it.biometricKeyAlias,
                    biometricProtectedMek = it.biometricMek?.let { bpm ->
                        BiometricProtectedMekData(
                            ciphertext = Base64.encodeToString(bpm.ciphertext, Base64.NO_WRAP),
                            iv = Base64.encodeToString(bpm.iv, Base64.NO_WRAP)
                        )
                    }
                )
            }
        )

        return json.toJson(data)
    }

    /**
     * NO_WRAP emits no line breaks, e.g. 12 bytes become exactly 16 characters; decodeMek must use
     * the same flag.
     */
    private fun encodeMek(wrapped: MekWrapped): MekWrappedData {
        return MekWrappedData(
            nonce = Base64.encodeToString(wrapped.nonce, Base64.NO_WRAP),
            ciphertext = Base64.encodeToString(wrapped.ciphertext, Base64.NO_WRAP),
            aad = Base64.encodeToString(wrapped.aad, Base64.NO_WRAP)
        )
    }

    private fun decodeMek(data: MekWrappedData): MekWrapped {
        return MekWrapped(
            nonce = Base64.decode(data.nonce, Base64.NO_WRAP),
            ciphertext = Base64.decode(data.ciphertext, Base64.NO_WRAP),
            aad = Base64.decode(data.aad, Base64.NO_WRAP)
        )
    }

    /**
     * Null passport data gives a null passport, and absent biometric data gives a null
     * biometricMek.
     */
    private fun toPassport(data: PassportData?): app.vault.profile.Passport? {
        if (data == null) return null

        val bpMek = data.biometricProtectedMek?.let {
            BiometricProtectedMek(
                ciphertext = Base64.decode(it.ciphertext, Base64.NO_WRAP),
                iv = Base64.decode(it.iv, Base64.NO_WRAP)
            )
        }

        return app.vault.profile.Passport(
            shortId = data.shortId,
            createdAtMs = data.createdAtMs,
            updatedAtMs = data.updatedAtMs,
            biometricEnabled = data.biometricEnabled,
            biometricKeyAlias = data.biometricKeyAlias,
            biometricMek = bpMek
        )
    }
}
