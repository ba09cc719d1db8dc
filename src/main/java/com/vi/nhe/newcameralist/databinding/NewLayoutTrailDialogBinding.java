/*
 * Binds the three required child views of the trail dialog layout (use button, container frame,
 * close image) to typed fields under a ConstraintLayout root. Both inflate methods end in bind,
 * and callers may also call bind on a root they inflated themselves.
 */
package com.vi.nhe.newcameralist.databinding;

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

import com.vi.nhe.newcameralist.R;

public final class NewLayoutTrailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrailUse;

  @NonNull
  public final FrameLayout flTrailContainer;

  @NonNull
  public final ImageView ivTrailClose;

  private NewLayoutTrailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTrailUse, @NonNull FrameLayout flTrailContainer,
      @NonNull ImageView ivTrailClose) {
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
  public static NewLayoutTrailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutTrailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added afterwards with
    // addView, so a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.new_layout_trail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutTrailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. Breaking out therefore leaves id set to the first
    // view not found, checked in the order button, frame, image.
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

      // The cast needs the layout's root to be a ConstraintLayout.
      return new NewLayoutTrailDialogBinding((ConstraintLayout) rootView, btnTrailUse,
          flTrailContainer, ivTrailClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
