/*
 * Holds a target and a state object whose types depend on which callback runs: onAnnotationClick
 * casts them to a String callback and an Annotation, and onCancel casts them to an Animator and an
 * operation.
 */
package app.ui.render

import android.animation.Animator
import android.text.Annotation
import android.util.Log
import app.cancel.CancelListener
import app.fragment.RangeDefaults
import app.text.paragraph.ParagraphAnnotation

class ActionCallbackHolder(
    val target: Any?,
    val nodeState: Any?
) : CancelListener {
    fun onAnnotationClick(annotation: ParagraphAnnotation) {
        val textAnnotation = nodeState as Annotation
        @Suppress("UNCHECKED_CAST")
        val callback = target as ((String) -> Any?)?
        if (callback != null) {
            val value = textAnnotation.value
            callback(value ?: "")
        }
    }

    override fun onCancel() {
        val operation = nodeState as RangeDefaults
        (target as Animator).end()
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for the tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v(
                "FragmentManager",
                "Animator from operation $operation has been canceled."
            )
        }
    }
}
