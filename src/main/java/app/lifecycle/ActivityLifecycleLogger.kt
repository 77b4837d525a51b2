/*
 * Keeps ActivityStack.activities in step with the activity lifecycle, adding each activity when it
 * is created and removing it when it is destroyed. On creation, if LogConfig.isEnabled, it also
 * writes a debug log line built from a caller stack frame and the activity's simple name. The
 * other callbacks do nothing, and none of this runs until the class is registered with the
 * Application.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.core2.ActivityStack
import crypto.kdf.LogConfig

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val simpleName = activity.javaClass.simpleName
        if (LogConfig.isEnabled) {
            // Stack frame used for the log header
            val caller = Thread.currentThread().stackTrace[5]
            var callerClazzName = caller.className
            val callerFileName: String = caller.fileName
            val fileNameSuffix = if (callerFileName.endsWith(".java")) ".java" else ".kt"
            val chunks = callerClazzName.split(".")
            // The last dot-separated segment plus the suffix is kept, so app.ui.Foo from Foo.kt
            // becomes Foo.kt.
            if (chunks.isNotEmpty()) callerClazzName = chunks[chunks.size - 1] + fileNameSuffix
            // The suffix is already attached here, so Foo$1.kt splits to Foo and becomes Foo.kt
            // again.
            if (callerClazzName.contains("$")) {
                val outerChunks = callerClazzName.split("$")
                callerClazzName = outerChunks[0] + fileNameSuffix
            }
            var methodName = caller.methodName
            var lineNumber = caller.lineNumber
            // Negative line numbers are logged as 0.
            if (lineNumber < 0) lineNumber = 0
            val tagEnabled = LogConfig.useCallerTag
            // With caller tags on, an empty name falls back to XLog; with them off, the tag is
            // null.
            val tempCaller =
                if (tagEnabled && (callerClazzName == null || callerClazzName.isEmpty())) "XLog" else if (!tagEnabled) null else callerClazzName
            val tag = tempCaller
            val msg = "[ ($callerClazzName:$lineNumber)#$methodName ] "
            val logStr = msg + simpleName
            val total = logStr.length
            // Long messages are written in chunks of 4000 characters
            val nums = total / 4000
            if (nums > 0) {
                var offset = 0
                for (i in 0 until nums) {
                    Log.d(tag, logStr.substring(offset, offset + 4000))
                    offset += 4000
                }
                Log.d(tag, logStr.substring(offset, total))
            } else {
                Log.d(tag, logStr)
            }
        }
        // Runs whether or not logging is enabled.
        ActivityStack.activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.activities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

}
