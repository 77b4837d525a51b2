package app.mood.actions

import C2.O_2
import com.quaremex.mood.components.login.navigateToLogin
import com.quaremex.mood.components.register.navigateToRegistration
import h7.y_2

class NavigationAction(
    @JvmField val navController: O_2,
    @JvmField val caseId: Int
) : u7.a_2 {

    override fun invoke(): Any {
        // Cases 1 and 2 both open registration; case 3 and every unlisted value, negatives
        // included, call o().
        when (caseId) {
            0 -> navController.navigateToLogin()
            1 -> navController.navigateToRegistration()
            2 -> navController.navigateToRegistration()
            3 -> navController.o()
            else -> navController.o()
        }
        return y_2.a
    }
}
