/*
 * Recreates ResText, StringText and TextConcatenation from parcels. One creator class,
 * parameterised by kind, serves all three text classes. The read order in each branch has to match
 * what that class's writeToParcel wrote.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import app.ui.ResText
import app.ui.StringText
import app.ui.TextConcatenation
import app.ui.TextValue

/**
 * Parcelable.Creator of the text values; [kind] picks the class: 3 ResText, 4 StringText,
 * 5 TextConcatenation. Each reads what the class's writeToParcel wrote.
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(source: Parcel): T {
        return when (kind) {
            3 -> ResText(source.readInt())
            // The !! throws if a null string was read where a StringText was expected.
            4 -> StringText(source.readString()!!)
            5 -> {
                // The count comes first, then that many texts.
                val count = source.readInt()
                // Each element is read with TextValue's class loader, so nested concatenations are
                // rebuilt recursively; with count 2, exactly two texts are read, in order.
                TextConcatenation(List(count) { source.readParcelable<TextValue>(TextValue::class.java.classLoader)!! })
            }
            else -> throw IllegalArgumentException("Unknown parcel kind $kind")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        // Must use the same kind as createFromParcel so the array's element type matches; an
        // unknown kind throws in both methods.
        return when (kind) {
            3 -> arrayOfNulls<ResText>(size)
            4 -> arrayOfNulls<StringText>(size)
            5 -> arrayOfNulls<TextConcatenation>(size)
            else -> throw IllegalArgumentException("Unknown parcel kind $kind")
        } as Array<T?>
    }
}
