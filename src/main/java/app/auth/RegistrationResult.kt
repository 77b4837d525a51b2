package app.auth

import app.vault.profile.Passport

/**  注册结果：恢复码与 Passport */
data class RegistrationResult(
    val recoveryCode: String,
    val passport: Passport
)
