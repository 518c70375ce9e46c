// Stand-in for the Google Mobile Ads SDK, which no registry here serves and whose ad server can
// not be reached: every load fails with "no fill" unless a test has handed it an ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
  private final String headline;
  private final String body;
  private final String callToAction;
  private final Image icon;
  private final Double starRating;

  public NativeAd(String headline, String body, String callToAction, Drawable icon,
      Double starRating) {
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
    this.icon = icon == null ? null : new Image(icon);
    this.starRating = starRating;
  }

  public String getHeadline() {
    return headline;
  }

  public String getBody() {
    return body;
  }

  public String getCallToAction() {
    return callToAction;
  }

  public Image getIcon() {
    return icon;
  }

  public Double getStarRating() {
    return starRating;
  }

  public static final class Image {
    private final Drawable drawable;

    Image(Drawable drawable) {
      this.drawable = drawable;
    }

    public Drawable getDrawable() {
      return drawable;
    }
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
