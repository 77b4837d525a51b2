/*
 * An immutable per-device record; changes go through PrivacyManager.updatePassport, whose
 * transform returns a new Passport.
 */
package app.vault.profile

/**
 * 设备护照：短 ID 与生物识别解锁数据（JSON 形式见 PassportData）。
 */
data class Passport(
    val shortId: String,
    val createdAtMs: Long,
    val updatedAtMs: Long,
    val biometricEnabled: Boolean,
    val biometricKeyAlias: String?,
    val biometricMek: BiometricProtectedMek?
) {
    // Other names callers read the same fields by.
    val id: String get() = shortId
    /**
     * id and alias both return shortId, so the two are always equal.
     */
    val alias: String get() = shortId
    /**
     * Plain aliases of the constructor fields; they hold no state of their own.
     */
    val isBiometricEnabled: Boolean get() = biometricEnabled
    val keyAlias: String? get() = biometricKeyAlias
}
