/*
 * View binding for the home fragment layout, exposing homeRecycler and smallAdCard as typed
 * fields. bind checks both ids and throws when either is missing, so any binding it returns holds
 * both views.
 */
package com.example.islamicwhatsappsticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.islamicwhatsappsticker.R;

/**
 * Holds the views of the home fragment layout, whose root is a LinearLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final FrameLayout smallAdCard;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView homeRecycler,
      @NonNull FrameLayout smallAdCard) {
    this.rootView = rootView;
    this.homeRecycler = homeRecycler;
    this.smallAdCard = smallAdCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    // inflate(inflater) passes no parent at all, so the root then gets no layout params from one.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first missing view, whose id stays in id for the
      // message below.
      id = R.id.homeRecycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.smallAdCard;
      FrameLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout root must be one.
      return new FragmentHomeBinding((LinearLayout) rootView, homeRecycler, smallAdCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
