/*
 * Holds one sticker pack's metadata, its stickers and its whitelist flag, and moves all of them
 * between components as a Parcelable. The eleven constructor values are fixed. Store links, the
 * sticker list and the flag are set after construction. The parcel constructor and writeToParcel
 * must keep one field order, and CREATOR is what Android calls to rebuild a pack from a parcel.
 */
package com.example.islamicwhatsappsticker.models

import android.os.Parcel
import android.os.Parcelable

class StickerPack(
    val identifier: String?,
    val name: String?,
    val publisher: String?,
    val trayImageFile: String?,
    val publisherEmail: String?,
    val publisherWebsite: String?,
    val privacyPolicyWebsite: String?,
    val licenseAgreementWebsite: String?,
    val imageDataVersion: String?,
    val avoidCache: Boolean,
    val animatedStickerPack: Boolean
) : Parcelable {
    /**
     * These are not in the constructor, so a pack built from the primary constructor starts with
     * no links and no stickers.
     */
    var iosAppStoreLink: String? = null
    var androidPlayStoreLink: String? = null
    var stickers: List<Sticker>? = null

    /**
     * Whether every installed WhatsApp has this pack. Set from the whitelist check only.
     */
    var isWhitelisted: Boolean = false
        private set

    /**
     * A public setter beside the private property setter, so outside code can change the flag only
     * through this call.
     */
    fun setIsWhitelisted(isWhitelisted: Boolean) {
        this.isWhitelisted = isWhitelisted
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private constructor(src: Parcel) : this(
        src.readString(), src.readString(), src.readString(), src.readString(), src.readString(),
        src.readString(), src.readString(), src.readString(), src.readString(),
        src.readByte().toInt() != 0, src.readByte().toInt() != 0
    ) {
        // These four reads follow the eleven constructor reads. Moving a write in writeToParcel
        // without moving its read here shifts every later field.
        iosAppStoreLink = src.readString()
        androidPlayStoreLink = src.readString()
        // A null list written by writeTypedList comes back as null, not as an empty list.
        stickers = src.createTypedArrayList(Sticker.CREATOR)
        isWhitelisted = src.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        dest.writeString(publisher)
        dest.writeString(trayImageFile)
        dest.writeString(publisherEmail)
        dest.writeString(publisherWebsite)
        dest.writeString(privacyPolicyWebsite)
        dest.writeString(licenseAgreementWebsite)
        dest.writeString(imageDataVersion)
        // Booleans travel as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(if (avoidCache) 1 else 0)
        dest.writeByte(if (animatedStickerPack) 1 else 0)
        dest.writeString(iosAppStoreLink)
        dest.writeString(androidPlayStoreLink)
        dest.writeTypedList(stickers)
        dest.writeByte(if (isWhitelisted) 1 else 0)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerPack> = object : Parcelable.Creator<StickerPack> {
            override fun createFromParcel(parcel: Parcel): StickerPack {
                return StickerPack(parcel)
            }

            override fun newArray(size: Int): Array<StickerPack?> {
                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator requires.
                return arrayOfNulls(size)
            }
        }
    }
}
