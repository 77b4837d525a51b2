package app.auth2

import app.vault.profile.Passport

/**
 * Result of a login with an optional passport, message and recovery flag.
 */
data class LoginResult(val passport: Passport?, val message: String, val isRecoveryMode: Boolean)
