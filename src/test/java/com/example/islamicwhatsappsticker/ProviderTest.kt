/*
 * Queries the app's own sticker content provider through the ContentResolver. It covers all pack
 * metadata, one pack, a pack's stickers, the asset files and an unknown path. The rows helper
 * turns a cursor into a list of column-to-string maps, so assertions can compare plain lists.
 */
package com.example.islamicwhatsappsticker

import android.content.ContentResolver
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProviderTest : AppTest() {
    private val resolver: ContentResolver = RuntimeEnvironment.getApplication().contentResolver

    private fun uri(path: String) = Uri.parse("content://${BuildConfig.CONTENT_PROVIDER_AUTHORITY}/$path")

    /**
     * generateSequence stops at the first null, which comes once moveToNext fails, and use closes
     * the cursor after the last row. For example, two rows with columns a and b give two maps,
     * each keyed a and b.
     */
    private fun rows(path: String): List<Map<String, String?>> = resolver.query(uri(path), null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) c.columnNames.associateWith { c.getString(c.getColumnIndex(it)) } else null }.toList()
    }

    @Test
    fun servesEveryPackWithItsColumns() {
        val packs = rows("metadata")
        assertEquals(listOf("1", "2"), packs.map { it["sticker_pack_identifier"] })
        assertEquals("Greetings", packs[0]["sticker_pack_name"])
        assertEquals("tray.png", packs[0]["sticker_pack_icon"])
        // Booleans come back as the strings "0" or "1".
        assertEquals("0", packs[0]["whatsapp_will_not_cache_stickers"])
        // Each pack row carries 13 columns.
        assertEquals(13, packs[0].size)
    }

    @Test
    fun servesOnePackAndItsStickers() {
        assertEquals(listOf("Ramadan"), rows("metadata/2").map { it["sticker_pack_name"] })
        val stickers = rows("stickers/1")
        assertEquals(listOf("01.png", "02.png", "03.png"), stickers.map { it["sticker_file_name"] })
        // A sticker's emojis come back as one comma-joined string.
        assertEquals("☺,👋", stickers[0]["sticker_emoji"])
    }

    @Test
    fun unknownPackHasNoRows() {
        // An unknown id gives an empty cursor, not null and not an exception.
        assertEquals(0, rows("metadata/9").size)
        assertEquals(0, rows("stickers/9").size)
    }

    @Test
    fun servesStickerAndTrayFiles() {
        val bytes = resolver.openInputStream(uri("stickers_asset/2/tray.png"))!!.use { it.readBytes() }
        // Checks only the first four bytes of the tray file.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
        resolver.openInputStream(uri("stickers_asset/1/03.png"))!!.close()
        // runCatching maps a thrown exception to null, so the test passes whether the provider
        // returns null or throws for this file.
        assertNull(runCatching { resolver.openInputStream(uri("stickers_asset/1/contents.json")) }.getOrNull())
    }

    /**
     * A path the provider does not match must raise IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun refusesAnUnknownUri() {
        rows("packs")
    }
}
