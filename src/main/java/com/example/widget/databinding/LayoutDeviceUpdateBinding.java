/*
 * Binds the layout_device_update layout to typed fields on a ConstraintLayout root, namely a
 * bottom LinearLayout, two Buttons, an ImageView and four TextViews. Call inflate to build the
 * view tree, or call bind on an existing tree; inflate also passes its result to bind. bind looks
 * up each child and builds an instance only when every one is found, so no public field is ever
 * null. The first child it cannot find ends the search with a NullPointerException that names that
 * view's id.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceUpdateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it holds the same view that was passed to bind, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentExtra;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so every instance comes from bind, which has already null-checked each child it
   * passes in.
   */
  private LayoutDeviceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Button btnCancel, @NonNull Button btnUpdate,
      @NonNull ImageView top, @NonNull TextView topTitle, @NonNull TextView txtContent,
      @NonNull TextView txtContentExtra, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.top = top;
    this.topTitle = topTitle;
    this.txtContent = txtContent;
    this.txtContentExtra = txtContentExtra;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so it can build layout params for parent without
    // attaching the view; the addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any missing child breaks out of this block to the throw below. The block ends in a return,
    // so the throw runs only after a break.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Lookups run in this order. If bottom is found but btnCancel is absent, id still holds
      // R.id.btnCancel at the break, so the message names btnCancel and the six later lookups
      // never run.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContentExtra;
      TextView txtContentExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtContentExtra == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all eight children exist.
      return new LayoutDeviceUpdateBinding((ConstraintLayout) rootView, bottom, btnCancel,
          btnUpdate, top, topTitle, txtContent, txtContentExtra, txtVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
