/*
 * A TextValue that joins its parts in list order with no separator. Each part is resolved to a
 * plain String first, so resolveCharSequence carries no styling from parts such as ResText. An
 * empty args list yields an empty result.
 */
package app.ui

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.core.ParcelCreator
import app.text.TextResolver

data class TextConcatenation(val args: List<TextValue>) : TextValue {
    override fun resolve(resources: Resources): String {
        return resolveCharSequence(resources).toString()
    }

    override fun resolveCharSequence(resources: Resources): CharSequence {
        return args.joinToString("") { it.resolve(resources) }
    }

    override fun resolveWith(composer: Composer): String {
        return TextResolver.resolveWithComposer(this, composer)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written before the parts, so a reader knows how many parcelables follow.
        // Each part is written through writeParcelable.
        dest.writeInt(args.size)
        args.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextConcatenation> = ParcelCreator(5)
    }
}
