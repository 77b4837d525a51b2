/*
 * Adapts BiometricPrompt callbacks to four lambdas. A success forwards the crypto object's cipher,
 * which may be null, and each error code is routed to onError, onLockout or onNegative.
 */
package app.biometric

import androidx.biometric.BiometricPrompt
import javax.crypto.Cipher

class BiometricAuthCallback(
    private val onSuccess: (Cipher?) -> Unit,
    private val onError: () -> Unit,
    private val onNegative: () -> Unit,
    private val onLockout: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Codes outside these three groups fall to else, so no handler runs.
        when (errorCode) {
            1, 2, 3, 4, 5, 8, 10, 11, 12, 14 -> {
                this.onError.invoke()
            }
            7, 9 -> {
                this.onLockout.invoke()
            }
            13 -> {
                this.onNegative.invoke()
            }
            else -> {
                return
            }
        }
    }

    /**
     * A rejected attempt calls no lambda; only errors and success reach the caller.
     */
    override fun onAuthenticationFailed() {
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val cipher = (result.cryptoObject?.cipher as Cipher?)
        onSuccess.invoke(cipher)
    }
}
