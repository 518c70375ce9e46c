/*
 * Maps the rate_us_dialog layout, a MaterialCardView holding two MaterialButtons, a text view, an
 * AppCompatRatingBar and two image views, onto typed fields. Both inflate overloads end in bind,
 * which requires all six children. If any is absent, bind throws a NullPointerException naming the
 * first one it could not find.
 */
package com.example.islamicwhatsappsticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.islamicwhatsappsticker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class RateUsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with its MaterialCardView type, so callers can use card methods without
   * casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton notNowBtn;

  @NonNull
  public final MaterialButton rateBtn;

  @NonNull
  public final TextView rateUsTv;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView thumbFeedback;

  @NonNull
  public final ImageView topTab;

  private RateUsDialogBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton notNowBtn,
      @NonNull MaterialButton rateBtn, @NonNull TextView rateUsTv,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ImageView thumbFeedback,
      @NonNull ImageView topTab) {
    this.rootView = rootView;
    this.notNowBtn = notNowBtn;
    this.rateBtn = rateBtn;
    this.rateUsTv = rateUsTv;
    this.ratingBar = ratingBar;
    this.thumbFeedback = thumbFeedback;
    this.topTab = topTab;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // caller must attach the card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new card rather than the parent. When
    // attachToParent is true, the card is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report it.
    int id;
    missingId: {
      id = R.id.notNowBtn;
      MaterialButton notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      MaterialButton rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.rateUsTv;
      TextView rateUsTv = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.thumbFeedback;
      ImageView thumbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (thumbFeedback == null) {
        break missingId;
      }

      id = R.id.topTab;
      ImageView topTab = ViewBindings.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      // Reached only with all six views present; the cast throws ClassCastException if rootView is
      // not a MaterialCardView.
      return new RateUsDialogBinding((MaterialCardView) rootView, notNowBtn, rateBtn, rateUsTv,
          ratingBar, thumbFeedback, topTab);
    }
    // For example, if thumbFeedback is missing, the lookups stop there, topTab is never checked,
    // and the message ends in id/thumbFeedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
