/*
 * Works out which process the application is running in when it starts, and only in the process
 * named after the package installs activity tracking and initializes networking. Other processes
 * of the app skip both steps. The two companion lists are static, so they are shared by all code
 * in the process.
 */
package com.quaremex.mood.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import app.core3.ActivityTracker
import app.core3.BaseApplication
import com.zaldefen.core.net.BaseNetConstant
import context.AppContextHolder
import java.util.LinkedList

class App : BaseApplication() {

    companion object {
        val pendingActivities = LinkedList<Any>()
        val pendingServices = LinkedList<Any>()
    }

    override fun onCreate() {
        super.onCreate()

        // Ask ActivityThread for the process name first, fall back to the running process list.
        val processName = try {

            // Passing false loads the class without running its static initializers, and
            // invoke(null) works because the method needs no instance.
            Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
                .getDeclaredMethod("currentProcessName").apply {
                    isAccessible = true
                }.invoke(null) as? String
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: run {
            var name: String? = null
            val myPid = android.os.Process.myPid()
            val activityManager = AppContextHolder.application
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (info in activityManager.runningAppProcesses) {
                if (info.pid == myPid) {
                    name = info.processName
                    break
                }
            }
            name
        }

        // Only the main process registers the callbacks and sets up networking.
        if (processName == packageName) {
            registerActivityLifecycleCallbacks(ActivityTracker())
            BaseNetConstant.init(this@App)
        }
    }
}
