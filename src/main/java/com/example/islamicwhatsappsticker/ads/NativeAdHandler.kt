/*
 * Fills a FrameLayout with a native ad in a small or a medium layout. loadAndShowNativeAd either
 * reuses an ad the caller kept from an earlier load, or shows a shimmer placeholder in the
 * container while it asks the ad SDK for a new ad. On success it swaps the placeholder for the
 * filled ad view and hands the ad back, so the caller can pass it as cachedAd next time. showAd
 * builds the view for the chosen size, and populate binds the fields both sizes share and then
 * registers the ad with the view.
 */
package com.example.islamicwhatsappsticker.ads

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.islamicwhatsappsticker.R
import com.example.islamicwhatsappsticker.databinding.LayoutNativeAdSmallShimmerBinding
import com.example.islamicwhatsappsticker.databinding.MediumNativeAdLayoutBinding
import com.example.islamicwhatsappsticker.databinding.MediumNativeAdLayoutShimmerBinding
import com.example.islamicwhatsappsticker.utils.gone
import com.example.islamicwhatsappsticker.utils.show
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdHandler {

    /**
     * Shows cachedAd when there is one. Otherwise shows the shimmer while a new ad loads, then the
     * ad, which is handed to onLoaded; a failed load hides the container.
     */
    fun loadAndShowNativeAd(
        activity: Activity,
        container: FrameLayout,
        isSmall: Boolean,
        adUnitId: String,
        cachedAd: NativeAd?,
        onLoaded: (NativeAd) -> Unit
    ) {
        if (cachedAd != null) {
            showAd(activity, container, isSmall, cachedAd)
            return
        }
        // Clears whatever an earlier ad left behind. Inflating with true then adds the placeholder
        // straight into the container.
        container.removeAllViews()
        val shimmer = if (isSmall) {
            LayoutNativeAdSmallShimmerBinding.inflate(activity.layoutInflater, container, true).root
        } else {
            MediumNativeAdLayoutShimmerBinding.inflate(activity.layoutInflater, container, true).root
        }
        shimmer.startShimmer()
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { ad ->
                shimmer.stopShimmer()
                // showAd runs before onLoaded, so the ad is already on screen when the caller
                // stores it.
                showAd(activity, container, isSmall, ad)
                onLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    shimmer.stopShimmer()
                    // On failure the whole container is hidden rather than left showing a stopped
                    // shimmer.
                    container.gone()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun showAd(activity: Activity, container: FrameLayout, isSmall: Boolean, ad: NativeAd) {
        val adView: NativeAdView
        if (isSmall) {
            // The view is inflated detached, so showAd can replace the container's children in one
            // step below. Each !! throws if the small layout lacks that id.
            adView = activity.layoutInflater.inflate(R.layout.layout_native_ad_small, container, false) as NativeAdView
            populate(
                ad, adView, adView.findViewById<TextView>(R.id.ad_headline)!!, adView.findViewById<TextView>(R.id.ad_body)!!,
                adView.findViewById<ImageView>(R.id.ad_app_icon)!!, adView.findViewById<Button>(R.id.ad_call_to_action)!!
            )
        } else {
            val binding = MediumNativeAdLayoutBinding.inflate(activity.layoutInflater, container, false)
            adView = binding.root
            adView.mediaView = binding.adMedia
            adView.starRatingView = binding.adStars
            val starRating = ad.starRating
            // starRating is null when the ad has none. The rating bar is then hidden instead of
            // showing zero stars.
            if (starRating == null) binding.adStars.gone() else binding.adStars.rating = starRating.toFloat()
            populate(ad, adView, binding.adHeadline, binding.adBody, binding.adAppIcon, binding.adCallToAction)
        }
        container.removeAllViews()
        container.addView(adView)
        container.show()
    }

    private fun populate(
        ad: NativeAd, adView: NativeAdView, headline: TextView, body: TextView, icon: ImageView, callToAction: Button
    ) {
        adView.headlineView = headline
        adView.bodyView = body
        adView.iconView = icon
        adView.callToActionView = callToAction
        headline.text = ad.headline
        // A missing body, call to action or icon hides its view rather than leaving it empty.
        if (ad.body == null) body.gone() else body.text = ad.body
        if (ad.callToAction == null) callToAction.gone() else callToAction.text = ad.callToAction
        val iconDrawable = ad.icon?.drawable
        if (iconDrawable == null) icon.gone() else icon.setImageDrawable(iconDrawable)
        // setNativeAd runs after every asset view has been assigned above.
        adView.setNativeAd(ad)
    }
}
