/*
 * Exposes the running Application lazily, so AppContextHolder is read on first access rather than
 * when this object loads.
 */
package app

import android.app.Application
import context.AppContextHolder

/**
 * The running Application, under the name CustomResultToast reads: the one BaseApplication keeps in
 * AppContextHolder as the app starts.
 */
object ApplicationHolder {
    val application: Lazy<Application> = lazy { AppContextHolder.application }
}
