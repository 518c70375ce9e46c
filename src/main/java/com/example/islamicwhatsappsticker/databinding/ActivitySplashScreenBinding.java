/*
 * View binding for the splash screen layout. It gives typed access to the start button, the
 * progress bar and the FrameLayout that holds the small ad. inflate builds the views, and bind
 * resolves the three children by id in a fixed order, stopping at the first one that is missing.
 */
package com.example.islamicwhatsappsticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.islamicwhatsappsticker.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the splash screen layout, whose root is a ConstraintLayout.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton letStartBtn;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final FrameLayout splashSmallAdCard;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton letStartBtn, @NonNull ProgressBar progressBar1,
          @NonNull FrameLayout splashSmallAdCard) {
    this.rootView = rootView;
    this.letStartBtn = letStartBtn;
    this.progressBar1 = progressBar1;
    this.splashSmallAdCard = splashSmallAdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the view returned is the splash layout's own
    // root. That root is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the exception after the block reports exactly which of
    // the three views was absent.
    missingId: {
      id = R.id.letStartBtn;
      MaterialButton letStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (letStartBtn == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.splashSmallAdCard;
      FrameLayout splashSmallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (splashSmallAdCard == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, letStartBtn,
          progressBar1, splashSmallAdCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message carries the id's resource name, which points at the layout
    // entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
