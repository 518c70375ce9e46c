/*
 * Rebuilds StickerPack objects from the app's own sticker provider. fetchStickerPacks queries the
 * metadata URI, then runs a second query for each pack row to get that pack's stickers, so n packs
 * cost n + 1 provider queries. providerUri builds every URI under the same authority, and
 * getStickerAssetUri uses it to address one sticker file for image loading.
 */
package com.example.islamicwhatsappsticker.contentprovider

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.example.islamicwhatsappsticker.BuildConfig
import com.example.islamicwhatsappsticker.contentprovider.StickerContentProvider.Companion as Columns
import com.example.islamicwhatsappsticker.models.Sticker
import com.example.islamicwhatsappsticker.models.StickerPack

/**
 * Reads the packs and their stickers through the app's sticker content provider, as WhatsApp does.
 */
object StickerPackLoader {

    fun fetchStickerPacks(context: Context): ArrayList<StickerPack> {
        val packs = ArrayList<StickerPack>()
        // query may return null, in which case the block is skipped and an empty list is returned.
        context.contentResolver.query(providerUri(Columns.METADATA), null, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val pack = StickerPack(
                    cursor.string(Columns.STICKER_PACK_IDENTIFIER_IN_QUERY),
                    cursor.string(Columns.STICKER_PACK_NAME_IN_QUERY),
                    cursor.string(Columns.STICKER_PACK_PUBLISHER_IN_QUERY),
                    cursor.string(Columns.STICKER_PACK_ICON_IN_QUERY),
                    cursor.string(Columns.PUBLISHER_EMAIL),
                    cursor.string(Columns.PUBLISHER_WEBSITE),
                    cursor.string(Columns.PRIVACY_POLICY_WEBSITE),
                    cursor.string(Columns.LICENSE_AGREEMENT_WEBSITE),
                    cursor.string(Columns.IMAGE_DATA_VERSION),
                    cursor.getInt(cursor.getColumnIndexOrThrow(Columns.AVOID_CACHE)) != 0,
                    cursor.getInt(cursor.getColumnIndexOrThrow(Columns.ANIMATED_STICKER_PACK)) != 0
                )
                pack.androidPlayStoreLink = cursor.string(Columns.ANDROID_APP_DOWNLOAD_LINK_IN_QUERY)
                pack.iosAppStoreLink = cursor.string(Columns.IOS_APP_DOWNLOAD_LINK_IN_QUERY)
                // The !! throws for a row with a null identifier, which the sticker query needs in
                // its path.
                pack.stickers = fetchStickers(context, pack.identifier!!)
                packs.add(pack)
            }
        }
        return packs
    }

    private fun fetchStickers(context: Context, identifier: String): List<Sticker> {
        val stickers = ArrayList<Sticker>()
        context.contentResolver.query(providerUri(Columns.STICKERS, identifier), null, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Splitting on commas reverses the provider's join. Empty pieces are dropped, so
                // an empty column gives an empty list rather than one empty emoji.
                val emojis = cursor.string(Columns.STICKER_FILE_EMOJI_IN_QUERY)
                stickers.add(
                    Sticker(
                        cursor.string(Columns.STICKER_FILE_NAME_IN_QUERY),
                        emojis?.split(",")?.filter { it.isNotEmpty() }
                    )
                )
            }
        }
        return stickers
    }

    fun getStickerAssetUri(identifier: String?, fileName: String?): Uri {
        return providerUri(Columns.STICKERS_ASSET, identifier, fileName)
    }

    /**
     * appendPath encodes each segment. For example, the segments stickers_asset, abc and 1.webp
     * give the path /stickers_asset/abc/1.webp under the app's authority.
     */
    private fun providerUri(vararg segments: String?): Uri {
        val builder = Uri.Builder().scheme("content").authority(BuildConfig.CONTENT_PROVIDER_AUTHORITY)
        segments.forEach { builder.appendPath(it) }
        return builder.build()
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for a column the cursor lacks, so a
     * renamed column fails loudly instead of reading as null.
     */
    private fun Cursor.string(column: String): String? = getString(getColumnIndexOrThrow(column))
}
