/*
 * Drives MainActivity's shell: the end-side navigation drawer and its items, the rating dialog,
 * the exit dialog, and back handling on home and on the pack screen. Helpers pick a drawer item by
 * id, run the drawer's slide by hand, and read the latest dialog and the saved rating flag afresh
 * on each access. Each test opens main through the splash first, and the ad counter starts at 0
 * because AppTest resets it.
 */
package com.example.islamicwhatsappsticker

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import com.example.islamicwhatsappsticker.ads.InterstitialHandler
import com.example.islamicwhatsappsticker.ui.activities.MainActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ShellTest : AppTest() {
    private lateinit var main: MainActivity
    private val drawer get() = main.view(R.id.drawerLayout) as DrawerLayout
    /**
     * Reads the saved flag from the app's preferences file, which is false when never set.
     */
    private val rated get() = main.getSharedPreferences("IslamicStickersDb", Context.MODE_PRIVATE).getBoolean("setRating", false)
    /**
     * This is a getter, so each use reads whichever dialog was shown most recently.
     */
    private val dialog: Dialog get() = ShadowDialog.getLatestDialog()

    private fun <T : View> find(id: Int): T = dialog.findViewById<T>(id)!!

    private fun open() {
        main = openMain().get()
    }

    /**
     * After every item the drawer must be closed. Returns the activity intent the item started,
     * consuming it, or null if it started none.
     */
    private fun select(item: Int): Intent? {
        (main.view(R.id.navigationView) as NavigationView).menu.performIdentifierAction(item, 0)
        slide()
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
        return shadowOf(main).nextStartedActivity
    }

    /** Draws frames as the screen would, so that the drawer's slide runs. */
    private fun slide() = repeat(20) {
        // computeScroll advances the drawer's settle animation one step, and idle(1) runs one
        // looper round between steps.
        drawer.computeScroll()
        idle(1)
    }

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun hamburgerTogglesTheDrawerAndEachItemDoesItsWork() {
        open()
        main.view(R.id.rightMenu).performClick()
        slide()
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        // The main content is scaled down while the drawer is open.
        assertTrue(main.view(R.id.mainContent).scaleX < 1f)
        val mail = select(R.id.feedback)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(main.getString(R.string.mailaddress), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertEquals(main.getString(R.string.privacyPolicyUrl), select(R.id.privacypolicy)!!.dataString)
        assertTrue(select(R.id.moreApps)!!.dataString!!.startsWith("https://play.google.com/store"))
        // Share starts a chooser, and the share intent itself is the chooser's EXTRA_INTENT.
        val share = select(R.id.share)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(BuildConfig.APPLICATION_ID))
        // Rate us starts no activity. It shows the rating dialog instead.
        assertNull(select(R.id.rateUs))
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.ratingBar))
        select(R.id.exitBtn)
        assertTrue(main.isFinishing)
    }

    private fun rate(stars: Float): Button {
        select(R.id.rateUs)
        // Sets the stars directly, and the button label follows them.
        find<RatingBar>(R.id.ratingBar).rating = stars
        return find(R.id.rateBtn)
    }

    @Test
    fun ratingButtonFollowsTheStars() {
        open()
        val button = rate(5f)
        assertEquals(main.getString(R.string.rate), button.text.toString())
        // Dropping from 5 to 4 stars switches the label from the rate text to the feedback text.
        find<RatingBar>(R.id.ratingBar).rating = 4f
        assertEquals(main.getString(R.string.feedback), button.text.toString())
        // Not now closes the dialog without saving a rating.
        find<Button>(R.id.notNowBtn).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(rated)
    }

    @Test
    fun zeroStarsAreRefused() {
        open()
        rate(0f).performClick()
        // With 0 stars a toast appears and the dialog stays open.
        assertEquals("Please select at least one star", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(rated)
    }

    @Test
    fun fourStarsSaveAndOpenFeedback() {
        open()
        // With 4 stars the rating is saved, the dialog closes and a mail intent starts.
        rate(4f).performClick()
        assertTrue(rated)
        assertFalse(dialog.isShowing)
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun fiveStarsSaveAndOpenThePlayStorePage() {
        open()
        rate(5f).performClick()
        assertTrue(rated)
        // With 5 stars the rating is saved and the store listing opens.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.endsWith("details?id=" + BuildConfig.APPLICATION_ID))
    }

    @Test
    fun backClosesTheDrawerThenAsksForARatingThenOffersExit() {
        open()
        drawer.openDrawer(GravityCompat.END)
        slide()
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        // With the drawer open, back only closes it and shows no dialog.
        back()
        slide()
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
        assertNull(ShadowDialog.getLatestDialog())
        back()
        // On home, back asks for a rating while none is saved, and after Not now it asks again.
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.ratingBar))
        find<Button>(R.id.notNowBtn).performClick()
        back()
        assertNotNull(dialog.findViewById(R.id.ratingBar))
        find<Button>(R.id.rateBtn).performClick()
        // Once the rate button has been pressed, back offers the exit dialog instead.
        back()
        assertNotNull(dialog.findViewById(R.id.btnYes))
        // No keeps the activity running, while Yes finishes it.
        find<Button>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
        back()
        find<Button>(R.id.btnYes).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backLeavesThePackScreenAndEverySecondExitShowsAnInterstitial() {
        open()
        val ad = InterstitialAd()
        InterstitialAd.serveNextAd(ad)
        InterstitialHandler.instance.loadInterstitialAd(main)
        idle()
        val nav = main.findNavController(R.id.fragmentContainerView)
        openPack(main)
        // The first exit from the pack screen uses its own back button. The counter reaches 1 and
        // no ad shows.
        main.view(R.id.backBtn).performClick()
        idle()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        assertFalse(ad.isShowing)
        openPack(main)
        assertEquals(R.id.stickerPackFragment, nav.currentDestination!!.id)
        // The second exit, by system back, brings the counter to 2 and shows the loaded
        // interstitial.
        back()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        assertTrue(ad.isShowing)
        // Dismissed so the ad does not stay showing past the test.
        ad.dismiss()
    }
}
