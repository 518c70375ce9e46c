/*
 * Binds the main_content layout, a ConstraintLayout root holding an app bar, a toolbar, two image
 * buttons, two text views and a fragment container, to typed fields. Both inflate overloads
 * delegate to bind, which resolves seven children by id and hands them, together with the root, to
 * the private constructor. The first child that is not found ends binding with a
 * NullPointerException naming its id.
 */
package com.example.islamicwhatsappsticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.islamicwhatsappsticker.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apbar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Same object as the private rootView, so mainlayout and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout mainlayout;

  @NonNull
  public final ImageButton rightMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPackName;

  private MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout apbar,
      @NonNull ImageButton backBtn, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ConstraintLayout mainlayout, @NonNull ImageButton rightMenu, @NonNull Toolbar toolbar,
      @NonNull TextView tvAppName, @NonNull TextView tvPackName) {
    this.rootView = rootView;
    this.apbar = apbar;
    this.backBtn = backBtn;
    this.fragmentContainerView = fragmentContainerView;
    this.mainlayout = mainlayout;
    this.rightMenu = rightMenu;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvPackName = tvPackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching happens in addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.apbar;
      AppBarLayout apbar = ViewBindings.findChildViewById(rootView, id);
      if (apbar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The root itself is the main layout, so no lookup by id is done. This cast runs only after
      // the first three lookups succeed, and it fails with ClassCastException, not the
      // missing-view error, when the bound view is not a ConstraintLayout.
      ConstraintLayout mainlayout = (ConstraintLayout) rootView;

      id = R.id.rightMenu;
      ImageButton rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      return new MainContentBinding((ConstraintLayout) rootView, apbar, backBtn,
          fragmentContainerView, mainlayout, rightMenu, toolbar, tvAppName, tvPackName);
    }
    // getResourceName turns the id into its package:type/entry name, which becomes the exception
    // message. For example, when the toolbar is absent the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
