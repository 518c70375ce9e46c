/*
 * A Parcelable sticker that holds an image file name, an optional emoji list and a size. All three
 * are written to a Parcel and read back in one fixed field order.
 */
package com.example.islamicwhatsappsticker.models

import android.os.Parcel
import android.os.Parcelable

class Sticker(val imageFileName: String?, val emojis: List<String>?) : Parcelable {
    /**
     * Not a constructor parameter, so it starts at zero until a caller or the Parcel constructor
     * sets it.
     */
    var size: Long = 0
    /**
     * Reads the file name, then the emoji list, then the size, the same order writeToParcel writes
     * them; changing one order without the other breaks unparceling.
     */
    private constructor(src: Parcel) : this(src.readString(), src.createStringArrayList()) {
        size = src.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageFileName)
        dest.writeStringList(emojis)
        dest.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sticker> = object : Parcelable.Creator<Sticker> {
            override fun createFromParcel(parcel: Parcel): Sticker {
                return Sticker(parcel)
            }

            override fun newArray(size: Int): Array<Sticker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
