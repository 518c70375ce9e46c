// Stand-in for the Google Mobile Ads SDK, which no registry here serves and whose ad server can
// not be reached: every load fails with "no fill" unless a test has handed it an ad.
package com.google.android.gms.ads;

public class AdError {
  private final int code;
  private final String message;
  private final String domain;

  public AdError(int code, String message, String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  @Override
  public String toString() {
    return domain + " " + code + ": " + message;
  }
}
