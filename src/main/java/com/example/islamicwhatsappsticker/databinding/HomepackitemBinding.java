/*
 * Binds one home-list pack card: a pack name, three sticker previews, an add button and a view-all
 * button. Every instance comes from bind, called either directly on an already inflated view or
 * through either inflate overload. bind fills all six fields or throws. The binding keeps no state
 * beyond the views it found at bind time.
 */
package com.example.islamicwhatsappsticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.islamicwhatsappsticker.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one pack item of the home list. The root is a MaterialCardView.
 */
public final class HomepackitemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView addStickerBtn;

  @NonNull
  public final TextView packName;

  @NonNull
  public final ImageView sticker1;

  @NonNull
  public final ImageView sticker2;

  @NonNull
  public final ImageView sticker3;

  @NonNull
  public final Button viewAllBtn;

  private HomepackitemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView addStickerBtn,
      @NonNull TextView packName, @NonNull ImageView sticker1, @NonNull ImageView sticker2,
          @NonNull ImageView sticker3, @NonNull Button viewAllBtn) {
    this.rootView = rootView;
    this.addStickerBtn = addStickerBtn;
    this.packName = packName;
    this.sticker1 = sticker1;
    this.sticker2 = sticker2;
    this.sticker3 = sticker3;
    this.viewAllBtn = viewAllBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepackitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepackitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the card itself, not the parent. A non-null
    // parent still supplies the right LayoutParams.
    View root = inflater.inflate(R.layout.homepackitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepackitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order, and the first one that returns null breaks out with id
    // naming it. Later ids are not checked, so one failure reports only one missing view.
    missingId: {
      id = R.id.addStickerBtn;
      ImageView addStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (addStickerBtn == null) {
        break missingId;
      }

      id = R.id.packName;
      TextView packName = ViewBindings.findChildViewById(rootView, id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.sticker1;
      ImageView sticker1 = ViewBindings.findChildViewById(rootView, id);
      if (sticker1 == null) {
        break missingId;
      }

      id = R.id.sticker2;
      ImageView sticker2 = ViewBindings.findChildViewById(rootView, id);
      if (sticker2 == null) {
        break missingId;
      }

      id = R.id.sticker3;
      ImageView sticker3 = ViewBindings.findChildViewById(rootView, id);
      if (sticker3 == null) {
        break missingId;
      }

      id = R.id.viewAllBtn;
      Button viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      // Both the six lookups and this cast must succeed, so the layout root has to be a
      // MaterialCardView.
      return new HomepackitemBinding((MaterialCardView) rootView, addStickerBtn, packName,
          sticker1, sticker2, sticker3, viewAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the entry name, for example ...:id/sticker3 when
    // the third preview is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
