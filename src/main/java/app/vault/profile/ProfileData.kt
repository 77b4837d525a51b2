/*
 * JSON form of LocalUserProfile; recoveryKdfParamsJson is nullable so entries lacking it still
 * parse and load as an empty string.
 */
package app.vault.profile

data class ProfileData(
    val email: String,
    val name: String,
    val userId: String,
    val deviceId: String,
    val deviceDisplayName: String?,
    val kdfParamsJson: String,
    val recoveryKdfParamsJson: String?,
    val mekWrappedByVek: MekWrappedData,
    val mekWrappedByRecovery: MekWrappedData,
    val createdAtMs: Long,
    val passport: PassportData?
)
