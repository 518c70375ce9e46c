// Stand-in for the Google Mobile Ads SDK, which no registry here serves and whose ad server can
// not be reached: every load fails with "no fill" unless a test has handed it an ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdShowedFullScreenContent() {
  }

  public void onAdDismissedFullScreenContent() {
  }

  public void onAdFailedToShowFullScreenContent(AdError error) {
  }
}
