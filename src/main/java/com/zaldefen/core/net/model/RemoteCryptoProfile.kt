/*
 * Carries the same key fields as RegisterRequest, without email or password, and allows a null
 * username.
 */
package com.zaldefen.core.net.model

data class RemoteCryptoProfile(
    val userId: String,
    val username: String?,
    val kdfParamsJson: String,
    val recoveryKdfParamsJson: String,
    val mekCiphertext: String,
    val mekNonce: String,
    val mekAad: String,
    val mekCiphertextRecovery: String,
)
