// Stand-in for the Google Mobile Ads SDK, which no registry here serves and whose ad server can
// not be reached: every load fails with "no fill" unless a test has handed it an ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
  private static NativeAd nextAd;
  private final NativeAd.OnNativeAdLoadedListener onLoaded;
  private final AdListener listener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener) {
    this.onLoaded = onLoaded;
    this.listener = listener;
  }

  /** A test's own call: the next native ad load delivers this ad instead of failing. */
  public static void serveNextAd(NativeAd ad) {
    nextAd = ad;
  }

  public void loadAd(AdRequest request) {
    NativeAd served = nextAd;
    nextAd = null;
    LoadAdError.answer(served, ad -> {
      onLoaded.onNativeAdLoaded(ad);
      listener.onAdLoaded();
    }, listener::onAdFailedToLoad);
  }

  public static final class Builder {
    private NativeAd.OnNativeAdLoadedListener onLoaded;
    private AdListener listener = new AdListener() {
    };

    public Builder(Context context, String adUnitId) {
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
      this.onLoaded = onLoaded;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(onLoaded, listener);
    }
  }
}
