package app.ui

import app.core.AppLogger
import app.navigation.NavActions
import app.navigation.NavDestination

/**
 * Logging for navigation bar destination changes.
 */
class DestinationChangeLogger {
    fun logDestinationChanged(navController: NavActions, destination: NavDestination) {
        // Empty when there is no parent or parent route, so only the destination route is logged.
        val hierarchy = destination.parent?.route?.let { " in $it" } ?: ""
        AppLogger.logInfo(
            "HomeNavBarScreen destination changed: ${destination.route}$hierarchy"
        )
    }
}
