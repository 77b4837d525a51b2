/*
 * Closes a RegisterActivity; for any caseId other than 0, it first starts MainActivity and then
 * closes the activity.
 */
package app.mood.actions

import android.content.Intent
import com.quaremex.mood.ui.activity.MainActivity
import com.quaremex.mood.vault.RegisterActivity

class RegisterFinishAction(
    @JvmField val activity: RegisterActivity,
    @JvmField val caseId: Int
) : () -> Any {

    override fun invoke(): Any {
        when (caseId) {
            0 -> activity.finish()
            else -> {
                val intent = Intent(activity, MainActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK clears the existing task before
                // MainActivity starts, so going back cannot return to the registration screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
        }
        return Unit
    }
}
