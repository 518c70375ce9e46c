/*
 * Checks the splash screen's timing and hand-off. A progress bar shows for four seconds, then the
 * start button appears, which opens MainActivity and finishes the splash.
 */
package com.example.islamicwhatsappsticker

import android.os.Looper
import android.view.View
import com.example.islamicwhatsappsticker.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

class LaunchTest : AppTest() {
    @Test
    fun splashShowsStartButtonAfterFourSeconds() {
        val splash = launchSplash().get()
        assertEquals(View.VISIBLE, splash.view(R.id.progressBar1).visibility)
        assertEquals(View.GONE, splash.view(R.id.letStartBtn).visibility)
        // Advances the main looper's clock by the four-second delay so the posted switch runs.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertEquals(View.GONE, splash.view(R.id.progressBar1).visibility)
        assertEquals(View.VISIBLE, splash.view(R.id.letStartBtn).visibility)
    }

    @Test
    fun letsStartOpensMainAndFinishesSplash() {
        val splash = launchSplash().get()
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        splash.view(R.id.letStartBtn).performClick()
        // nextStartedActivity consumes the recorded intent, and only the class it names is
        // checked.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
