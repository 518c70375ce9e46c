// Stand-in for the Google Mobile Ads SDK, which no registry here serves and whose ad server can
// not be reached: every load fails with "no fill" unless a test has handed it an ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
  static final int ERROR_CODE_NO_FILL = 3;

  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }

  /** Answers a load on the main thread, as the SDK does: with the ad served, else no fill. */
  public static <T> void answer(T served, java.util.function.Consumer<T> onLoaded,
      java.util.function.Consumer<LoadAdError> onFailed) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (served != null) {
        onLoaded.accept(served);
      } else {
        onFailed.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
      }
    });
  }
}
