/*
 * A TextValue holding a literal string. resolve and resolveCharSequence return that string
 * unchanged and never read resources. Only the string goes into a parcel, and CREATOR is a
 * ParcelCreator built with 4.
 */
package app.ui

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.core.ParcelCreator
import app.text.TextResolver

data class StringText(val string: String) : TextValue {
    override fun resolve(resources: Resources): String {
        return resolveCharSequence(resources).toString()
    }

    override fun resolveCharSequence(resources: Resources): CharSequence {
        return string
    }

    override fun resolveWith(composer: Composer): String {
        return TextResolver.resolveWithComposer(this, composer)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The string is the whole state, so it is the only value written.
        dest.writeString(string)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringText> = ParcelCreator(4)
    }
}
