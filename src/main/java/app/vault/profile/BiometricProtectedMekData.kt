/*
 * Base64 text form of BiometricProtectedMek, as stored in the profile JSON.
 */
package app.vault.profile

data class BiometricProtectedMekData(
    val ciphertext: String,
    val iv: String
)
