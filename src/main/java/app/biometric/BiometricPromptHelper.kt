/*
 * Checks biometric availability and shows a BiometricPrompt bound to a caller-supplied Cipher,
 * routing results through BiometricAuthCallback to four lambdas. The activity must be a
 * FragmentActivity, because both the executor lookup and the prompt constructor cast it. Title,
 * description and negative button text are read from string resources.
 */
package app.biometric

import android.app.Activity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import javax.crypto.Cipher

class BiometricPromptHelper(private val activity: Activity) : BiometricAuthenticator {

    private val manager = BiometricManager.from(activity)

    override fun canAuthenticate(authenticators: Int): Boolean {
        // Only a status of 0 counts as available; -2, -1 and every other value return false.
        val authStatus = this.manager.canAuthenticate(authenticators)

        if (authStatus != -2) {
            return (authStatus != -1) && authStatus == 0
        }

        return false
    }

    override fun authenticate(
        onSuccess: (Cipher) -> Unit,
        onNegative: () -> Unit,
        onLockout: () -> Unit,
        onError: () -> Unit,
        cipher: Cipher
    ) {
        // A success without a cipher is sent to onError, so onSuccess only ever receives a
        // non-null Cipher.
        val successLambda: (Cipher?) -> Unit = { c -> if (c != null) onSuccess(c) else onError() }

        val callback = BiometricAuthCallback(successLambda, onError, onNegative, onLockout)
        // The main executor makes the callbacks run on the main thread.
        val executor = ContextCompat.getMainExecutor(this.activity as FragmentActivity)
        val prompt = BiometricPrompt(this.activity as FragmentActivity, executor, callback)
        val cryptoObject = BiometricPrompt.CryptoObject(cipher)

        val builder = BiometricPrompt.PromptInfo.Builder()
        builder.setTitle(this.activity.getString(2131951658))
        builder.setAllowedAuthenticators(15)
        builder.setDescription(this.activity.getString(2131951675))
        builder.setAllowedAuthenticators(15)
        builder.setNegativeButtonText(this.activity.getString(2131951696))
        // With confirmation off, a passive biometric match completes without an extra confirm tap.
        builder.setConfirmationRequired(false)
        prompt.authenticate(builder.build(), cryptoObject)
    }
}
