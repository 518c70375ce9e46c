/*
 * Binds the singleitem layout, a MaterialCardView whose one required child is the SimpleDraweeView
 * with id sticker_preview. inflate builds the layout and passes its root to bind, which checks for
 * that child before constructing the binding.
 */
package com.example.islamicwhatsappsticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.islamicwhatsappsticker.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

public final class SingleitemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView stickerPreview;

  private SingleitemBinding(@NonNull MaterialCardView rootView,
      @NonNull SimpleDraweeView stickerPreview) {
    this.rootView = rootView;
    this.stickerPreview = stickerPreview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and passing false keeps the return value the card
    // itself. Attaching in the next step needs parent to be non-null.
    View root = inflater.inflate(R.layout.singleitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sticker_preview;
      SimpleDraweeView stickerPreview = ViewBindings.findChildViewById(rootView, id);
      if (stickerPreview == null) {
        break missingId;
      }

      // Runs only if sticker_preview was found; the root cast throws ClassCastException for a view
      // that is not a MaterialCardView.
      return new SingleitemBinding((MaterialCardView) rootView, stickerPreview);
    }
    // With a single lookup, id can only be sticker_preview here, so the message always ends in
    // id/sticker_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
