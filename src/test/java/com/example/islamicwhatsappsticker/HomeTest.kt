package com.example.islamicwhatsappsticker

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.islamicwhatsappsticker.contentprovider.WhitelistCheck
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {
    @Test
    fun homeListsEveryPackWithThreeStickers() {
        val main = openMain().get()
        assertTrue(main.view(R.id.rightMenu).isShown)
        assertTrue(main.view(R.id.tvAppName).isShown)
        val list = main.view(R.id.homeRecycler) as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.packName)!!.text.toString() }
        assertEquals(listOf("Greetings", "Ramadan"), names)
        val item = list.getChildAt(0)
        listOf(R.id.sticker1, R.id.sticker2, R.id.sticker3).forEach {
            assertNotNull(item.findViewById<ImageView>(it)!!.drawable)
        }
        val add = item.findViewById<ImageView>(R.id.addStickerBtn)!!
        assertEquals(R.drawable.plus_square_icon, shadowOf(add.drawable).createdFromResId)
    }

    @Test
    fun resumeRereadsTheWhitelist() {
        val controller = openMain()
        installWhatsApp(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME).addPack(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "1")
        controller.pause().resume()
        idle()
        val list = controller.get().view(R.id.homeRecycler) as RecyclerView
        val added = list.getChildAt(0).findViewById<ImageView>(R.id.addStickerBtn)!!
        val notAdded = list.getChildAt(1).findViewById<ImageView>(R.id.addStickerBtn)!!
        assertEquals(R.drawable.checkicon, shadowOf(added.drawable).createdFromResId)
        assertFalse(added.isClickable)
        assertEquals(R.drawable.plus_square_icon, shadowOf(notAdded.drawable).createdFromResId)
        openPack(controller.get())
        assertEquals("Added To WhatsApp", (controller.get().view(R.id.tvWhatsapp) as TextView).text.toString())
    }
}
