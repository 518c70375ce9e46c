/*
 * Content provider that reads the pack list from the contents.json asset and answers four URI
 * shapes: all pack metadata, one pack's metadata, one pack's sticker list, and the bytes of one
 * file of a pack. Rows are built in memory with MatrixCursor, and files are opened straight from
 * assets under identifier/fileName. The parsed list lives in a lazy property, so the first query
 * or file open that touches it does the parsing. insert, delete and update all throw.
 */
package com.example.islamicwhatsappsticker.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.example.islamicwhatsappsticker.BuildConfig
import com.example.islamicwhatsappsticker.models.Sticker
import com.example.islamicwhatsappsticker.models.StickerPack
import org.json.JSONObject

/**
 * Serves the packs of assets/contents.json, and the sticker files beside it, to this app and to
 * WhatsApp. The packs are read once, on the first query.
 */
class StickerContentProvider : ContentProvider() {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls parse the file once. If
     * parsing throws, that caller gets the exception and the next access tries again.
     */
    private val stickerPacks: List<StickerPack> by lazy { readContentFile() }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        return when (MATCHER.match(uri)) {
            METADATA_CODE -> packCursor(stickerPacks)
            // A URI such as metadata/abc yields zero or one row, matched on lastPathSegment. An
            // unknown identifier gives an empty cursor, not an error, and so does an unknown pack
            // in a stickers URI.
            METADATA_CODE_FOR_SINGLE_PACK -> packCursor(stickerPacks.filter { it.identifier == uri.lastPathSegment })
            STICKERS_CODE -> stickerCursor(uri.lastPathSegment)
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        if (MATCHER.match(uri) != STICKERS_ASSET_CODE) {
            throw IllegalArgumentException("Unknown URI: $uri")
        }
        val segments = uri.pathSegments
        val identifier = segments[segments.size - 2]
        val fileName = segments[segments.size - 1]
        // Only the files that a pack names are served: its tray image and its stickers.
        val pack = stickerPacks.firstOrNull { it.identifier == identifier } ?: return null
        if (fileName != pack.trayImageFile && pack.stickers.orEmpty().none { it.imageFileName == fileName }) {
            return null
        }
        // openFd needs the asset stored uncompressed in the APK and throws otherwise.
        return context!!.assets.openFd("$identifier/$fileName")
    }

    override fun getType(uri: Uri): String {
        return when (MATCHER.match(uri)) {
            METADATA_CODE -> "vnd.android.cursor.dir/vnd.${BuildConfig.CONTENT_PROVIDER_AUTHORITY}.$METADATA"
            METADATA_CODE_FOR_SINGLE_PACK -> "vnd.android.cursor.item/vnd.${BuildConfig.CONTENT_PROVIDER_AUTHORITY}.$METADATA"
            STICKERS_CODE -> "vnd.android.cursor.dir/vnd.${BuildConfig.CONTENT_PROVIDER_AUTHORITY}.$STICKERS"
            // The type is chosen only by extension: a name ending in .png is image/png, and any
            // other name, such as 1.webp, is reported as image/webp.
            STICKERS_ASSET_CODE -> if (uri.lastPathSegment!!.endsWith(".png")) "image/png" else "image/webp"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    private fun packCursor(packs: List<StickerPack>): Cursor {
        val cursor = MatrixCursor(PACK_COLUMNS)
        packs.forEach {
            // Values go in the same order as PACK_COLUMNS. The two booleans are stored as 1 or 0,
            // which StickerPackLoader reads back with getInt != 0.
            cursor.addRow(
                arrayOf(
                    it.identifier, it.name, it.publisher, it.trayImageFile, it.androidPlayStoreLink,
                    it.iosAppStoreLink, it.publisherEmail, it.publisherWebsite, it.privacyPolicyWebsite,
                    it.licenseAgreementWebsite, it.imageDataVersion, if (it.avoidCache) 1 else 0,
                    if (it.animatedStickerPack) 1 else 0
                )
            )
        }
        return cursor
    }

    private fun stickerCursor(identifier: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY))
        stickerPacks.firstOrNull { it.identifier == identifier }?.stickers?.forEach {
            // Emojis are joined with commas, so a two-emoji list becomes a single string like a,b,
            // and a missing list becomes an empty string.
            cursor.addRow(arrayOf(it.imageFileName, it.emojis.orEmpty().joinToString(",")))
        }
        return cursor
    }

    private fun readContentFile(): List<StickerPack> {
        // The whole file is read into one string, and use closes the reader even if parsing
        // throws.
        val json = context!!.assets.open(CONTENT_FILE_NAME).bufferedReader().use { JSONObject(it.readText()) }
        val packsJson = json.getJSONArray("sticker_packs")
        // getString and getJSONArray throw when identifier, name, publisher, tray_image_file or
        // stickers is missing, so one bad pack fails the whole list. The optional fields fall back
        // to empty strings or false, except image_data_version, which falls back to 1.
        return (0 until packsJson.length()).map { index ->
            val packJson = packsJson.getJSONObject(index)
            val pack = StickerPack(
                packJson.getString("identifier"),
                packJson.getString("name"),
                packJson.getString("publisher"),
                packJson.getString("tray_image_file"),
                packJson.optString("publisher_email"),
                packJson.optString("publisher_website"),
                packJson.optString("privacy_policy_website"),
                packJson.optString("license_agreement_website"),
                packJson.optString("image_data_version", "1"),
                packJson.optBoolean("avoid_cache"),
                packJson.optBoolean("animated_sticker_pack")
            )
            // Both store links come from the top-level object, not from packJson, so every pack
            // gets the same values.
            pack.androidPlayStoreLink = json.optString("android_play_store_link")
            pack.iosAppStoreLink = json.optString("ios_app_store_link")
            val stickersJson = packJson.getJSONArray("stickers")
            pack.stickers = (0 until stickersJson.length()).map {
                val stickerJson = stickersJson.getJSONObject(it)
                val emojisJson = stickerJson.optJSONArray("emojis")
                // A missing emojis array gives an empty range, so the !! only runs when emojisJson
                // is non-null.
                val emojis = (0 until (emojisJson?.length() ?: 0)).map { i -> emojisJson!!.getString(i) }
                Sticker(stickerJson.getString("image_file"), emojis)
            }
            pack
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not supported")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException("Not supported")
    }

    companion object {
        const val CONTENT_FILE_NAME = "contents.json"
        const val METADATA = "metadata"
        const val STICKERS = "stickers"
        const val STICKERS_ASSET = "stickers_asset"

        /**
         * These are the column names the cursors expose. StickerPackLoader reads columns by these
         * same constants, so renaming one changes both sides.
         */
        const val STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier"
        const val STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name"
        const val STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher"
        const val STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon"
        const val ANDROID_APP_DOWNLOAD_LINK_IN_QUERY = "android_play_store_link"
        const val IOS_APP_DOWNLOAD_LINK_IN_QUERY = "ios_app_download_link"
        const val PUBLISHER_EMAIL = "sticker_pack_publisher_email"
        const val PUBLISHER_WEBSITE = "sticker_pack_publisher_website"
        const val PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website"
        const val LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website"
        const val IMAGE_DATA_VERSION = "image_data_version"
        const val AVOID_CACHE = "whatsapp_will_not_cache_stickers"
        const val ANIMATED_STICKER_PACK = "animated_sticker_pack"
        const val STICKER_FILE_NAME_IN_QUERY = "sticker_file_name"
        const val STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji"

        private val PACK_COLUMNS = arrayOf(
            STICKER_PACK_IDENTIFIER_IN_QUERY, STICKER_PACK_NAME_IN_QUERY, STICKER_PACK_PUBLISHER_IN_QUERY,
            STICKER_PACK_ICON_IN_QUERY, ANDROID_APP_DOWNLOAD_LINK_IN_QUERY, IOS_APP_DOWNLOAD_LINK_IN_QUERY,
            PUBLISHER_EMAIL, PUBLISHER_WEBSITE, PRIVACY_POLICY_WEBSITE, LICENSE_AGREEMENT_WEBSITE,
            IMAGE_DATA_VERSION, AVOID_CACHE, ANIMATED_STICKER_PACK
        )

        private const val METADATA_CODE = 1
        private const val METADATA_CODE_FOR_SINGLE_PACK = 2
        private const val STICKERS_CODE = 3
        private const val STICKERS_ASSET_CODE = 4

        /**
         * In UriMatcher, * matches exactly one path segment. A URI with more segments than its
         * pattern gets NO_MATCH, and query, getType and openAssetFile then throw.
         */
        private val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, METADATA, METADATA_CODE)
            addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "$METADATA/*", METADATA_CODE_FOR_SINGLE_PACK)
            addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "$STICKERS/*", STICKERS_CODE)
            addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "$STICKERS_ASSET/*/*", STICKERS_ASSET_CODE)
        }
    }
}
