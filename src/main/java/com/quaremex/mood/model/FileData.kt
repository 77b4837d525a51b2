/*
 * Carries a file's name, Uri and byte size, and implements Parcelable by hand so it can be written
 * to and rebuilt from a Parcel through CREATOR.
 */
package com.quaremex.mood.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 通用文件数据结构。
 */
data class FileData(
    val fileName: String,
    val uri: Uri,
    val sizeBytes: Long
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel writes them (name, Uri, size); the !!
     * throws if the name or Uri comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(FileData::class.java.classLoader)!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeParcelable(uri, flags)
        parcel.writeLong(sizeBytes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileData> {
        override fun createFromParcel(parcel: Parcel): FileData {
            return FileData(parcel)
        }

        override fun newArray(size: Int): Array<FileData?> {
            return arrayOfNulls(size)
        }
    }
}
