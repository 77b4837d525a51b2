/*
 * Abstracts the system biometric prompt so unlock code need not depend on it directly.
 */
package app.biometric

import javax.crypto.Cipher

/**
 * 生物识别认证：解锁界面通过它检查可用性并以密钥 Cipher 发起认证。
 */
interface BiometricAuthenticator {

    /** True when the given authenticator types (BiometricManager.Authenticators) can be used now. */
    fun canAuthenticate(authenticators: Int): Boolean

    /**
     * onSuccess receives the cipher the prompt authorised, which is what makes a
     * user-authentication-bound key such as BiometricKeys' usable.
     */
    fun authenticate(
        onSuccess: (Cipher) -> Unit,
        onNegative: () -> Unit,
        onLockout: () -> Unit,
        onError: () -> Unit,
        cipher: Cipher
    )
}
