/*
 * Logs each navigation destination change as one info line naming the new route.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.core.AppLogger

/**
 * Logging for navigation bar destination changes.
 */
class DestinationChangeLogger : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(navController: NavController, destination: NavDestination, arguments: Bundle?) {
        // Adds " in <parent route>" only when the parent has a route, so a route detail under
        // graph home logs "detail in home".
        val hierarchy = destination.parent?.route?.let { " in $it" } ?: ""
        AppLogger.logInfo(
            "HomeNavBarScreen destination changed: ${destination.route}$hierarchy"
        )
    }
}
