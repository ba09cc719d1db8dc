/*
 * Wraps the trail dialog layout, whose root is a ConstraintLayout holding a use button, a
 * container frame and a close icon. Unlike the status bar bindings, inflate creates a new root
 * view, adds it to a parent only when asked, and then binds that new root. bind finds the three
 * children in order and casts the root to ConstraintLayout when building the object.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;

public final class LayoutTrailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrailUse;

  @NonNull
  public final FrameLayout flTrailContainer;

  @NonNull
  public final ImageView ivTrailClose;

  private LayoutTrailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTrailUse,
      @NonNull FrameLayout flTrailContainer, @NonNull ImageView ivTrailClose) {
    this.rootView = rootView;
    this.btnTrailUse = btnTrailUse;
    this.flTrailContainer = flTrailContainer;
    this.ivTrailClose = ivTrailClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is created detached and the caller places it, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater never attaches the view itself; a non-null parent only
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.layout_trail_dialog, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrailDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.btn_trail_use;
      Button btnTrailUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailUse == null) {
        break missingId;
      }

      id = R.id.fl_trail_container;
      FrameLayout flTrailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTrailContainer == null) {
        break missingId;
      }

      id = R.id.iv_trail_close;
      ImageView ivTrailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailClose == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a ConstraintLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new LayoutTrailDialogBinding((ConstraintLayout) rootView, btnTrailUse, flTrailContainer,
          ivTrailClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
