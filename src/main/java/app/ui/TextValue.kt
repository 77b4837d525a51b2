/*
 * Lets UI state hold text without needing Resources. It is Parcelable, so it can go into Intents
 * and saved state.
 */
package app.ui

import android.content.res.Resources
import android.os.Parcelable
import androidx.compose.runtime.Composer

/**
 * A text that is resolved against Resources when shown: a string resource ([ResText]), a plain
 * string ([StringText]) or several of them joined ([TextConcatenation]).
 */
interface TextValue : Parcelable {
    /**
     * Returns plain text; any styling the resource carries is lost in a String.
     */
    fun resolve(resources: Resources): String

    /**
     * The CharSequence form, which can keep spans that resolve's String would drop.
     */
    fun resolveCharSequence(resources: Resources): CharSequence

    /**
     * For composable callers that have a Composer instead of Resources.
     */
    fun resolveWith(composer: Composer): String
}

/**
 * Joins this text and [other] into one text, this one first.
 */
fun TextValue.concat(other: TextValue): TextValue = TextConcatenation(listOf(this, other))
