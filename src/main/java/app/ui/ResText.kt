/*
 * A TextValue backed by a string resource id. resolveCharSequence returns resources.getText(id),
 * which can carry styling, and resolve flattens it to a plain String. Only the id goes into a
 * parcel, and CREATOR is a ParcelCreator built with 3.
 */
package app.ui

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.core.ParcelCreator
import app.text.TextResolver

data class ResText(val id: Int) : TextValue {
    override fun resolve(resources: Resources): String {
        return resolveCharSequence(resources).toString()
    }

    override fun resolveCharSequence(resources: Resources): CharSequence {
        return resources.getText(id)
    }

    override fun resolveWith(composer: Composer): String {
        return TextResolver.resolveWithComposer(this, composer)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is the whole state, so it is the only value written.
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResText> = ParcelCreator(3)
    }
}
