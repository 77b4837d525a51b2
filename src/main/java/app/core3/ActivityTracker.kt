/*
 * Keeps two collections on App in step with the activity lifecycle. pendingActivities holds each
 * activity from creation until destruction, and pendingServices holds each activity from start
 * until stop, while startedCount keeps a running tally of starts minus stops.
 */
package app.core3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quaremex.mood.app.App

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so zero means no
     * activity is between start and stop.
     */
    var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        App.pendingActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        App.pendingActivities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        App.pendingServices.add(activity)
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        App.pendingServices.remove(activity)
        startedCount--
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
