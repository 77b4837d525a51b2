/*
 * Bundles the registration fields with the KDF parameters (as JSON strings) and the MEK
 * ciphertext, nonce, AAD and recovery ciphertext.
 */
package com.zaldefen.core.net.model

data class RegisterRequest(
    val userId: String,
    val email: String,
    val password: String,
    val username: String,
    val kdfParamsJson: String,
    val recoveryKdfParamsJson: String,
    val mekCiphertext: String,
    val mekNonce: String,
    val mekAad: String,
    val mekCiphertextRecovery: String,
)
