/*
 * Binds the sticker pack fragment's layout to typed fields, so callers reach its six child views
 * without repeated lookups. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and hands them to the private constructor. Because bind is the only caller of that
 * constructor, every instance has all six child fields set, each exactly once. A layout that lacks
 * any of the ids makes bind throw rather than return a partial binding.
 */
package com.example.islamicwhatsappsticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.islamicwhatsappsticker.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the sticker pack fragment layout, whose root is a LinearLayout.
 */
public final class FragmentStickerPackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnlayout;

  @NonNull
  public final SimpleDraweeView stickerDetailsExpandedSticker;

  @NonNull
  public final RecyclerView stickerPackRecycler;

  @NonNull
  public final FrameLayout stickerSmallAdCard;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final MaterialCardView whatsappBtn;

  private FragmentStickerPackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnlayout, @NonNull SimpleDraweeView stickerDetailsExpandedSticker,
          @NonNull RecyclerView stickerPackRecycler, @NonNull FrameLayout stickerSmallAdCard,
              @NonNull TextView tvWhatsapp, @NonNull MaterialCardView whatsappBtn) {
    this.rootView = rootView;
    this.btnlayout = btnlayout;
    this.stickerDetailsExpandedSticker = stickerDetailsExpandedSticker;
    this.stickerPackRecycler = stickerPackRecycler;
    this.stickerSmallAdCard = stickerSmallAdCard;
    this.tvWhatsapp = tvWhatsapp;
    this.whatsappBtn = whatsappBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root keeps
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToRoot false the inflater returns the layout's own
    // root, which bind needs, while a non-null parent still supplies matching LayoutParams.
    // Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_sticker_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerPackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the throw below while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.btnlayout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      LinearLayout btnlayout = ViewBindings.findChildViewById(rootView, id);
      if (btnlayout == null) {
        break missingId;
      }

      id = R.id.sticker_details_expanded_sticker;
      SimpleDraweeView stickerDetailsExpandedSticker = ViewBindings.findChildViewById(rootView, id);
      if (stickerDetailsExpandedSticker == null) {
        break missingId;
      }

      id = R.id.stickerPackRecycler;
      RecyclerView stickerPackRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackRecycler == null) {
        break missingId;
      }

      id = R.id.stickerSmallAdCard;
      FrameLayout stickerSmallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (stickerSmallAdCard == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.whatsappBtn;
      MaterialCardView whatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentStickerPackBinding((LinearLayout) rootView, btnlayout,
          stickerDetailsExpandedSticker, stickerPackRecycler, stickerSmallAdCard, tvWhatsapp,
              whatsappBtn);
    }
    // getResourceName gives the package:type/entry form. A missing whatsappBtn is therefore
    // reported as ...:id/whatsappBtn rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
