package com.example.islamicwhatsappsticker

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.os.Looper
import android.view.View
import com.example.islamicwhatsappsticker.ui.activities.MainActivity
import com.example.islamicwhatsappsticker.ui.activities.SplashScreenActivity
import com.example.islamicwhatsappsticker.utils.backButtonAd
import com.example.islamicwhatsappsticker.utils.nativeAd
import com.example.islamicwhatsappsticker.utils.nativeAdHome
import com.example.islamicwhatsappsticker.utils.splashNativeAd
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.whatsapp.WhatsAppStandIn
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/** Starts the app as Android does and resets what the app keeps in statics after each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun resetApp() {
        stopKoin()
        splashNativeAd = null
        nativeAdHome = null
        nativeAd = null
        backButtonAd = 0
        AdLoader.serveNextAd(null)
        InterstitialAd.serveNextAd(null)
    }

    /** The launcher activity that the manifest names, before its 4-second wait. */
    fun launchSplash(): ActivityController<SplashScreenActivity> =
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()

    /** Taps "Let's start" after the wait and opens the activity that the splash starts. */
    fun openMain(): ActivityController<MainActivity> {
        val splash = launchSplash().get()
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        splash.view(R.id.letStartBtn).performClick()
        val next: Intent = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { idle() }
    }

    /** Drives the main looper while background work (coroutines, Glide, Fresco) posts back to it. */
    fun idle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    fun Activity.view(id: Int): View = findViewById<View>(id)!!

    /** Taps the button with the id on the home list's item at index. */
    fun tapHomeItem(main: Activity, index: Int, button: Int) {
        (main.view(R.id.homeRecycler) as RecyclerView).getChildAt(index).findViewById<View>(button)!!.performClick()
    }

    /** Taps "View all" on the home list's item at index. */
    fun openPack(main: Activity, index: Int = 0) {
        tapHomeItem(main, index, R.id.viewAllBtn)
        idle()
    }

    /** Installs the WhatsApp stand-in as the given WhatsApp package, with its whitelist provider. */
    fun installWhatsApp(packageName: String, standIn: Class<out WhatsAppStandIn> = WhatsAppStandIn::class.java): WhatsAppStandIn {
        val context = RuntimeEnvironment.getApplication()
        val provider = ProviderInfo().apply {
            authority = "$packageName.provider.sticker_whitelist_check"
            name = standIn.name
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; enabled = true }
        }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = provider.applicationInfo
            providers = arrayOf(provider)
        })
        return Robolectric.buildContentProvider(standIn).create(provider).get()
    }
}
