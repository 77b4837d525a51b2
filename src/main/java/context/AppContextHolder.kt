/*
 * Holds the Application for the whole process.
 */
package context

import android.app.Application

/**
 * The running Application, set by BaseApplication when it starts.
 */
object AppContextHolder {
    /**
     * Reading this before BaseApplication assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
}
