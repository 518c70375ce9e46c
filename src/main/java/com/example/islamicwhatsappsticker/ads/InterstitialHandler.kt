package com.example.islamicwhatsappsticker.ads

import android.app.Activity
import android.util.Log
import com.example.islamicwhatsappsticker.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps the splash interstitial and the normal one. showInterstitialAd shows the splash one while
 * it is unused, else the normal one, and loads the next normal one after a dismissal.
 */
class InterstitialHandler private constructor() {
    private var splashInterstitialAd: InterstitialAd? = null
    private var interstitialAd: InterstitialAd? = null

    fun loadSplashInterstitialAd(activity: Activity) {
        load(activity) { splashInterstitialAd = it }
    }

    fun loadInterstitialAd(activity: Activity) {
        load(activity) { interstitialAd = it }
    }

    private fun load(activity: Activity, onLoaded: (InterstitialAd) -> Unit) {
        InterstitialAd.load(
            activity, activity.getString(R.string.InterestitialAd), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    onLoaded(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "interstitial not loaded: $error")
                }
            })
    }

    /**
     * Runs onClosed once the ad is dismissed or fails to show, or at once when none is loaded.
     */
    fun showInterstitialAd(activity: Activity, onClosed: (() -> Unit)?) {
        val ad = splashInterstitialAd ?: interstitialAd
        if (ad == null) {
            onClosed?.invoke()
            return
        }
        if (ad === splashInterstitialAd) splashInterstitialAd = null else interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadInterstitialAd(activity)
                onClosed?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onClosed?.invoke()
            }
        })
        ad.show(activity)
    }

    companion object {
        private const val TAG = "InterstitialHandler"
        val instance: InterstitialHandler by lazy { InterstitialHandler() }
    }
}
