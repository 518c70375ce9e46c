/*
 * Checks the pack screen reached through a home row's view-all button. It covers the header, the
 * WhatsApp button label, the sticker grid and the expanded preview of a tapped sticker.
 */
package com.example.islamicwhatsappsticker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PackScreenTest : AppTest() {
    @Test
    fun viewAllShowsThePackGridAndExpandsATappedSticker() {
        val main = openMain().get()
        // Index 1 is the second home row, the Ramadan pack.
        openPack(main, 1)
        assertEquals("Ramadan", (main.view(R.id.tvPackName) as TextView).text.toString())
        assertTrue(main.view(R.id.backBtn).isShown)
        assertFalse(main.view(R.id.rightMenu).isShown)
        assertEquals("Add To WhatsApp", (main.view(R.id.tvWhatsapp) as TextView).text.toString())
        val grid = main.view(R.id.stickerPackRecycler) as RecyclerView
        // The grid has three columns, and this pack has three stickers.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, grid.adapter!!.itemCount)
        val expanded = main.view(R.id.sticker_details_expanded_sticker) as SimpleDraweeView
        assertEquals(View.GONE, expanded.visibility)
        // Tapping the third cell's preview shows the expanded view, which is hidden until then,
        // and gives it a Fresco controller for the image.
        grid.getChildAt(2).findViewById<View>(R.id.sticker_preview)!!.performClick()
        assertEquals(View.VISIBLE, expanded.visibility)
        assertNotNull(expanded.controller)
    }
}
