// Stand-in for the Google Mobile Ads SDK, which no registry here serves and whose ad server can
// not be reached: every load fails with "no fill" unless a test has handed it an ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
  private static InterstitialAd nextAd;
  private FullScreenContentCallback callback;
  private boolean showing;

  /** A test's own call: the next interstitial load delivers this ad instead of failing. */
  public static void serveNextAd(InterstitialAd ad) {
    nextAd = ad;
  }

  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback loadCallback) {
    InterstitialAd served = nextAd;
    nextAd = null;
    LoadAdError.answer(served, loadCallback::onAdLoaded, loadCallback::onAdFailedToLoad);
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity) {
    showing = true;
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
    }
  }

  public boolean isShowing() {
    return showing;
  }

  /** Plays the user closing the ad that is showing. */
  public void dismiss() {
    showing = false;
    if (callback != null) {
      callback.onAdDismissedFullScreenContent();
    }
  }
}
