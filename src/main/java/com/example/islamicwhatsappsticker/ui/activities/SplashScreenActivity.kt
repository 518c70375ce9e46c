/*
 * Splash screen that starts loading two interstitial ads, shows a native ad card when online, and
 * swaps the progress bar for a start button after four seconds. Tapping the button shows an
 * interstitial, and its callback opens MainActivity and finishes this screen. The native ad
 * returned by the handler is stored in the shared splashNativeAd, which the next load passes back
 * in.
 */
package com.example.islamicwhatsappsticker.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.islamicwhatsappsticker.R
import com.example.islamicwhatsappsticker.ads.InterstitialHandler
import com.example.islamicwhatsappsticker.ads.NativeAdHandler
import com.example.islamicwhatsappsticker.databinding.ActivitySplashScreenBinding
import com.example.islamicwhatsappsticker.utils.gone
import com.example.islamicwhatsappsticker.utils.isInternetConnected
import com.example.islamicwhatsappsticker.utils.show
import com.example.islamicwhatsappsticker.utils.splashNativeAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreenActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySplashScreenBinding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        InterstitialHandler.instance.loadSplashInterstitialAd(this)
        InterstitialHandler.instance.loadInterstitialAd(this)

        // Tied to lifecycleScope, so it is cancelled if the activity is destroyed within the 4000
        // ms and the views are never touched afterward.
        lifecycleScope.launch {
            delay(4000)
            binding.progressBar1.visibility = View.GONE
            binding.letStartBtn.visibility = View.VISIBLE
        }

        if (isInternetConnected()) {
            binding.splashSmallAdCard.show()
            loadSmallAd(binding.splashSmallAdCard, getString(R.string.SplashNative))
        } else {
            // Offline, the card is hidden and no native ad request is made.
            binding.splashSmallAdCard.gone()
        }

        binding.letStartBtn.setOnClickListener {
            InterstitialHandler.instance.showInterstitialAd(this) {
                // Navigation runs only inside the interstitial callback.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    private fun loadSmallAd(container: FrameLayout?, id: String) {
        // A null container skips loading entirely.
        container?.let { adContainer ->
            NativeAdHandler.loadAndShowNativeAd(
                this, adContainer, true, id, splashNativeAd,
            ) {
                splashNativeAd = it
            }
        }
    }
}
