/*
 * Wraps a Context to launch ACTION_VIEW intents for URIs.
 */
package intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Starts other apps for the screens: [openUri] shows a link in the browser (or whichever app
 * handles it).
 */
class IntentManager(private val context: Context) {
    fun openUri(uri: Uri) {
        // ACTION_VIEW lets Android choose the app for the URI's scheme.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Outside an activity the browser needs a task of its own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no app handles the URI, startActivity throws ActivityNotFoundException to the caller.
        context.startActivity(intent)
    }
}
