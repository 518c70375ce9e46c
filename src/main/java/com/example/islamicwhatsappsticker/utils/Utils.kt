/*
 * Shared UI helpers: a short toast, view visibility shortcuts, a connectivity check, and launchers
 * for feedback mail, rating, the privacy policy, more apps and sharing. Every launcher hands its
 * intent to startSafely, so a device with no matching app shows a toast instead of crashing. The
 * top-level ad fields and the counter are process-wide mutable state that outlives any one screen.
 */
package com.example.islamicwhatsappsticker.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.example.islamicwhatsappsticker.BuildConfig
import com.example.islamicwhatsappsticker.R
import com.google.android.gms.ads.nativead.NativeAd

/** The native ads last loaded on the splash, home and pack screens, reused by the next load. */
var splashNativeAd: NativeAd? = null
var nativeAdHome: NativeAd? = null
var nativeAd: NativeAd? = null

/** Counts the pack screens destroyed; an interstitial shows on every second one. */
var backButtonAd = 0

/**
 * The app id is appended to this to form the store listing link used by rateUs and shareApp.
 */
private const val PLAY_STORE_DETAILS = "https://play.google.com/store/apps/details?id="

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun isInternetConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When there is no active network, activeNetworkInfo is null, and the == true comparison turns
    // that into false.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun Activity.isInternetConnected(): Boolean = isInternetConnected(this)

fun sendFeedback(context: Context) {
    // ACTION_SENDTO with a bare mailto: URI limits the match to mail apps. The recipient goes in
    // EXTRA_EMAIL as an array, which is the type that extra expects.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.mailaddress)))
    // The subject is the app name, a space, then the feedback string. For example, "Stickers" and
    // "Feedback" give "Stickers Feedback".
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " " + context.getString(R.string.feedback))
    startSafely(context, intent)
}

fun rateUs(context: Context) {
    startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_DETAILS + BuildConfig.APPLICATION_ID)))
}

fun openPrivacyPolicy(context: Context) {
    startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacyPolicyUrl))))
}

fun moreApps(context: Context) {
    startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps")))
}

fun shareApp(context: Context) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
    intent.putExtra(Intent.EXTRA_TEXT, PLAY_STORE_DETAILS + BuildConfig.APPLICATION_ID)
    // The intent that is started is the chooser, with the share intent nested in its EXTRA_INTENT.
    startSafely(context, Intent.createChooser(intent, context.getString(R.string.share)))
}

/** Starts the intent, or tells the user when no app on the device can take it. */
private fun startSafely(context: Context, intent: Intent) {
    // Only ActivityNotFoundException is caught, so any other failure from startActivity still
    // propagates.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showToast(context, "No app found to open this")
    }
}
