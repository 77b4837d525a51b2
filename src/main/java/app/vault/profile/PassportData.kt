/*
 * JSON form of a passport, with the biometric MEK as Base64 strings.
 */
package app.vault.profile

data class PassportData(
    val shortId: String,
    val createdAtMs: Long,
    val updatedAtMs: Long,
    val biometricEnabled: Boolean,
    val biometricKeyAlias: String?,
    val biometricProtectedMek: BiometricProtectedMekData?
)
