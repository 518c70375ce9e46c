/*
 * Covers the home list: its pack rows and previews, and how each row's add button shows whether
 * WhatsApp has the pack. installWhatsApp installs a whitelist provider that answers for packs
 * added with addPack. The tests then drive the activity lifecycle and idle so the whitelist read
 * and the image loads post back. Two tests read pixel colours of the add icon and so run with
 * native graphics. One test blocks the provider mid-query to check that destroying the activity
 * during the read does not crash.
 */
package com.example.islamicwhatsappsticker

import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.islamicwhatsappsticker.contentprovider.WhitelistCheck
import com.example.islamicwhatsappsticker.ui.activities.MainActivity
import com.whatsapp.WhatsAppStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class HomeTest : AppTest() {
    @Test
    fun homeListsEveryPackWithThreeStickers() {
        val main = openMain().get()
        assertTrue(main.view(R.id.rightMenu).isShown)
        assertTrue(main.view(R.id.tvAppName).isShown)
        val list = main.view(R.id.homeRecycler) as RecyclerView
        // Two packs, matching the provider's metadata rows.
        assertEquals(2, list.adapter!!.itemCount)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.packName)!!.text.toString() }
        assertEquals(listOf("Greetings", "Ramadan"), names)
        val item = list.getChildAt(0)
        listOf(R.id.sticker1, R.id.sticker2, R.id.sticker3).forEach {
            assertNotNull(item.findViewById<ImageView>(it)!!.drawable)
        }
        val add = item.findViewById<ImageView>(R.id.addStickerBtn)!!
        // The plus icon's resource id means this pack is shown as not added.
        assertEquals(R.drawable.plus_square_icon, shadowOf(add.drawable).createdFromResId)
    }

    /** The check icon is blue, the plus icon green. */
    private fun showsCheck(button: ImageView): Boolean {
        val icon = (button.drawable as BitmapDrawable).bitmap
        // Samples the horizontal centre, one sixth of the way down. For a 48×48 icon that is pixel
        // (24, 8), and a pixel of r 30, g 120, b 220 counts as the check.
        val color = icon.getPixel(icon.width / 2, icon.height / 6)
        return Color.blue(color) > Color.green(color)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun resumeRereadsTheWhitelist() {
        val controller = openMain()
        // WhatsApp is installed after home has already read the whitelist, so only a fresh read on
        // resume can show pack 1 as added.
        installWhatsApp(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME).addPack(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "1")
        controller.pause().resume()
        idle()
        val list = controller.get().view(R.id.homeRecycler) as RecyclerView
        val added = list.getChildAt(0).findViewById<ImageView>(R.id.addStickerBtn)!!
        val notAdded = list.getChildAt(1).findViewById<ImageView>(R.id.addStickerBtn)!!
        assertTrue(showsCheck(added))
        // An added pack's button no longer takes taps.
        assertFalse(added.isClickable)
        assertFalse(showsCheck(notAdded))
        openPack(controller.get())
        assertEquals("Added To WhatsApp", (controller.get().view(R.id.tvWhatsapp) as TextView).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anIconThatLoadsLateKeepsTheCheckOfAnAddedPack() {
        installWhatsApp(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME).addPack(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "1")
        Glide.tearDown() // nothing in the image loader's memory yet
        // The lifecycle runs up to resume but stops short of visible, so Glide can be paused
        // before the list lays out and requests its icons.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume()
        val glide = Glide.with(controller.get())
        // Held requests let the whitelist result arrive first. The icons load only after
        // resumeRequests, and the check icon must survive that late load.
        glide.pauseRequests()
        controller.visible()
        idle()
        glide.resumeRequests()
        idle()
        val list = controller.get().view(R.id.homeRecycler) as RecyclerView
        assertTrue(showsCheck(list.getChildAt(0).findViewById<ImageView>(R.id.addStickerBtn)!!))
    }

    /** A WhatsApp that answers the first whitelist question only when the test lets it. */
    class SlowWhatsApp : WhatsAppStandIn() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? {
            // Signals that the app has reached the query, then blocks the caller for up to 5
            // seconds until the test releases it.
            asked.countDown()
            answer.await(5, TimeUnit.SECONDS)
            return super.query(uri, projection, selection, args, order)
        }
    }

    companion object {
        /**
         * The latches live in the companion so the provider instance and the test share them. Each
         * opens once and then stays open.
         */
        val asked = CountDownLatch(1)
        val answer = CountDownLatch(1)
    }

    @Test
    fun leavingHomeWhileTheWhitelistIsReadDoesNotCrash() {
        installWhatsApp(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME, SlowWhatsApp::class.java)
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // A crash on a background thread would otherwise not fail the test. Crashes are collected
        // here, and the previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val controller = openMain()
            // Waits until the whitelist query is in progress on its own thread.
            assertTrue(asked.await(5, TimeUnit.SECONDS))
            // The activity is destroyed while the query is still blocked, so releasing it
            // afterwards delivers the result to a screen that is gone.
            controller.pause().stop().destroy()
            answer.countDown()
            idle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
