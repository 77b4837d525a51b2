/*
 * Hands control to the splash activity's decideNextScreen from a suspending context.
 */
package app.compose

import com.quaremex.mood.ui.activity.SplashActivity

suspend fun SplashDelayCoroutine(activity: SplashActivity) {
    activity.decideNextScreen()
}
