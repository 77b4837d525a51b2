/*
 * A plain list with no locking; its entries are added and removed from outside this object.
 */
package app.core2

import android.app.Activity

/**
 * The activities alive in this process, oldest first (ActivityLifecycleLogger keeps it).
 */
object ActivityStack {
    val activities = mutableListOf<Activity>()
}
