/*
 * Checks the splash screen's small native ad card and the interstitial handler's close callback. A
 * test either serves an ad ahead of time with serveNextAd or leaves nothing served. It then
 * launches the splash and idles the main looper so the load can finish before asserting.
 * splashNativeAd is checked as the place where a loaded native ad is kept, and AppTest clears it
 * and both served ads after each test.
 */
package com.example.islamicwhatsappsticker

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.example.islamicwhatsappsticker.ads.InterstitialHandler
import com.example.islamicwhatsappsticker.utils.splashNativeAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AdsTest : AppTest() {
    @Test
    fun failedLoadHidesTheCardAfterTheShimmer() {
        val splash = launchSplash().get()
        val card = splash.view(R.id.splashSmallAdCard) as FrameLayout
        // Before idling, the card holds a shimmer placeholder while the load is pending.
        assertTrue(card.getChildAt(0) is ShimmerFrameLayout)
        idle()
        // With no ad served the load fails, so the card ends up hidden.
        assertEquals(View.GONE, card.visibility)
        assertNull(splashNativeAd)
    }

    @Test
    fun servedAdIsShownAndKept() {
        val ad = NativeAd("Quran app", "Read every day", "Install", null, null)
        AdLoader.serveNextAd(ad)
        val splash = launchSplash().get()
        idle()
        val card = splash.view(R.id.splashSmallAdCard) as FrameLayout
        assertEquals(View.VISIBLE, card.visibility)
        val adView = card.getChildAt(0) as NativeAdView
        assertSame(ad, adView.nativeAd)
        // The ad's first constructor value fills the headline view and its third value fills the
        // call-to-action view.
        assertEquals("Quran app", (adView.headlineView as TextView).text.toString())
        assertEquals("Install", (adView.callToActionView as TextView).text.toString())
        assertSame(ad, splashNativeAd)
    }

    @Test
    fun offlineHidesTheCardWithoutLoading() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // An ad is served so that any load that started would succeed and set splashNativeAd. The
        // null check afterwards therefore shows that no load ran.
        AdLoader.serveNextAd(NativeAd("Unused", null, null, null, null))
        val card = launchSplash().get().view(R.id.splashSmallAdCard) as FrameLayout
        idle()
        assertEquals(View.GONE, card.visibility)
        // No children means even the shimmer was never added.
        assertEquals(0, card.childCount)
        assertNull(splashNativeAd)
    }

    @Test
    fun interstitialRunsTheCallbackAtOnceWhenNoneIsLoaded() {
        var closed = false
        // Nothing was served and the looper was not idled, so no interstitial is loaded and the
        // callback must run synchronously inside showInterstitialAd.
        InterstitialHandler.instance.showInterstitialAd(launchSplash().get()) { closed = true }
        assertTrue(closed)
    }

    @Test
    fun loadedInterstitialRunsTheCallbackAfterDismissal() {
        val ad = InterstitialAd()
        InterstitialAd.serveNextAd(ad)
        val splash = launchSplash().get()
        // Idling lets the interstitial load started by the splash complete before the show call.
        idle()
        var closed = false
        InterstitialHandler.instance.showInterstitialAd(splash) { closed = true }
        assertTrue(ad.isShowing)
        assertFalse(closed)
        // Only dismissal runs the callback, not the show call.
        ad.dismiss()
        assertTrue(closed)
    }
}
