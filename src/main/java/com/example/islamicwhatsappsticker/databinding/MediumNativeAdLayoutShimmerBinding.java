/*
 * Exposes the children of the medium_native_ad_layout_shimmer layout, a ShimmerFrameLayout whose
 * child ids end in 2: icon, body, call to action, headline, label, media, price, stars, store, a
 * details ConstraintLayout and a CardView. Inflation hands the new root to bind, and bind resolves
 * eleven children in a fixed order. Only a complete set reaches the private constructor; the first
 * gap raises a NullPointerException that names the missing id.
 */
package com.example.islamicwhatsappsticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.islamicwhatsappsticker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MediumNativeAdLayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * A plain View, as are adCallToAction2, adMedia2 and adStars2, so any subclass behaviour needs a
   * cast.
   */
  @NonNull
  public final View adAppIcon2;

  @NonNull
  public final TextView adBody2;

  @NonNull
  public final View adCallToAction2;

  @NonNull
  public final TextView adHeadline2;

  @NonNull
  public final TextView adLabel2;

  @NonNull
  public final View adMedia2;

  @NonNull
  public final TextView adPrice2;

  @NonNull
  public final View adStars2;

  @NonNull
  public final TextView adStore2;

  @NonNull
  public final ConstraintLayout clAdDetails2;

  @NonNull
  public final CardView cvAppIcon2;

  /**
   * Private, so an instance can only come from bind after all eleven children were found.
   */
  private MediumNativeAdLayoutShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View adAppIcon2, @NonNull TextView adBody2, @NonNull View adCallToAction2,
      @NonNull TextView adHeadline2, @NonNull TextView adLabel2, @NonNull View adMedia2,
      @NonNull TextView adPrice2, @NonNull View adStars2, @NonNull TextView adStore2,
      @NonNull ConstraintLayout clAdDetails2, @NonNull CardView cvAppIcon2) {
    this.rootView = rootView;
    this.adAppIcon2 = adAppIcon2;
    this.adBody2 = adBody2;
    this.adCallToAction2 = adCallToAction2;
    this.adHeadline2 = adHeadline2;
    this.adLabel2 = adLabel2;
    this.adMedia2 = adMedia2;
    this.adPrice2 = adPrice2;
    this.adStars2 = adStars2;
    this.adStore2 = adStore2;
    this.clAdDetails2 = clAdDetails2;
    this.cvAppIcon2 = cvAppIcon2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumNativeAdLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy; the caller must place getRoot() into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumNativeAdLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this step. Leaving attachment to addView makes
    // bind always receive the new root rather than the parent. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.medium_native_ad_layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumNativeAdLayoutShimmerBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the id of the missing child.
    int id;
    missingId: {
      // Order matters for reporting. If both ad_body2 and ad_store2 are absent, the ad_body2 check
      // runs first and that is the id named.
      id = R.id.ad_app_icon2;
      View adAppIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon2 == null) {
        break missingId;
      }

      id = R.id.ad_body2;
      TextView adBody2 = ViewBindings.findChildViewById(rootView, id);
      if (adBody2 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action2;
      View adCallToAction2 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction2 == null) {
        break missingId;
      }

      id = R.id.ad_headline2;
      TextView adHeadline2 = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline2 == null) {
        break missingId;
      }

      id = R.id.adLabel2;
      TextView adLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (adLabel2 == null) {
        break missingId;
      }

      id = R.id.ad_media2;
      View adMedia2 = ViewBindings.findChildViewById(rootView, id);
      if (adMedia2 == null) {
        break missingId;
      }

      id = R.id.ad_price2;
      TextView adPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (adPrice2 == null) {
        break missingId;
      }

      id = R.id.ad_stars2;
      View adStars2 = ViewBindings.findChildViewById(rootView, id);
      if (adStars2 == null) {
        break missingId;
      }

      id = R.id.ad_store2;
      TextView adStore2 = ViewBindings.findChildViewById(rootView, id);
      if (adStore2 == null) {
        break missingId;
      }

      id = R.id.clAdDetails2;
      ConstraintLayout clAdDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (clAdDetails2 == null) {
        break missingId;
      }

      id = R.id.cvAppIcon2;
      CardView cvAppIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon2 == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout throws ClassCastException when bind is given a root of
      // another type, even though every lookup has passed.
      return new MediumNativeAdLayoutShimmerBinding((ShimmerFrameLayout) rootView, adAppIcon2,
          adBody2, adCallToAction2, adHeadline2, adLabel2, adMedia2, adPrice2, adStars2, adStore2,
          clAdDetails2, cvAppIcon2);
    }
    // Resolves the id to its resource name, so the message reads "Missing required view with ID:"
    // followed by the package, id/ and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
