/*
 * In-memory user profile with both wrapped MEK copies and an optional passport; ProfileStore
 * converts it to and from ProfileData.
 */
package app.vault.profile

/**
 * 本地用户配置
 */
data class LocalUserProfile(
    val email: String,
    val name: String,
    val userId: String,
    val deviceId: String,
    val deviceDisplayName: String?,
    val kdfParamsJson: String,
    val recoveryKdfParamsJson: String,
    val mekWrappedByVek: MekWrapped,
    val mekWrappedByRecovery: MekWrapped,
    val createdAtMs: Long,
    // 护照（含生物识别数据）
    val passport: Passport?
) {
    /**
     * Shallow copy sharing byte arrays; null clears the passport.
     */
    fun withPassport(passport: Passport?): LocalUserProfile =
        copy(passport = passport)
}
