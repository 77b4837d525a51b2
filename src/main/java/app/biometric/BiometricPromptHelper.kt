package app.biometric

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.compat.ContextExecutors
import app.crypto.Solver
import app.prompt.AuthPrompt
import app.prompt.PromptInfoBuilder
import app.security.AuthManager
import app.shared.SwitchingLambda
import app.support.ContextSource
import javax.crypto.Cipher

class BiometricPromptHelper(private val activity: Activity) : BiometricAuthenticator {

    private val manager = AuthManager(ContextSource(activity, 13))

    override fun canAuthenticate(authenticators: Int): Boolean {
        val authStatus = this.manager.status(authenticators)

        if (authStatus != -2) {
            // Only status 0 returns true. Statuses -2, -1 and every other value return false.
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
        val successLambda = SwitchingLambda(5, onSuccess, onError)

        val callback = BiometricAuthCallback(successLambda, onError, onNegative, onLockout)
        // Both casts need the activity to be a FragmentActivity. A plain Activity throws
        // ClassCastException here, before the prompt is built.
        val executor = ContextExecutors.mainExecutor(this.activity as FragmentActivity)
        val prompt = AuthPrompt(this.activity as FragmentActivity, executor, callback)
        val cryptoObject = Solver(cipher)

        val builder = PromptInfoBuilder()
        // The title, description and negative text come from string resources on the activity.
        builder.title = this.activity.getString(2131951658)
        builder.authenticators = 15
        builder.description = this.activity.getString(2131951675)
        builder.authenticators = 15
        builder.negativeButtonText = this.activity.getString(2131951696)
        builder.confirmationRequired = false
        prompt.authenticate(builder.build(), cryptoObject)
    }
}
