/*
 * Gives typed access to the views of the layout_app_update layout resource. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id and stores it in
 * a final field. If any child is absent, binding stops with an exception naming the first missing
 * id, so a constructed binding holds every view.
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

/**
 * {@link ViewBinding} implementation for {@code layout/layout_app_update.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutAppUpdateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, so a layout with
   * another root type fails there.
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
   * Private so instances come only from bind, which passes views already checked for null.
   */
  private LayoutAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom,
      @NonNull Button btnCancel, @NonNull Button btnUpdate, @NonNull ImageView top,
      @NonNull TextView topTitle, @NonNull TextView txtContent, @NonNull TextView txtContentExtra,
      @NonNull TextView txtVersion) {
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
  public static LayoutAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and attachToRoot false makes
    // inflate return the inflated root rather than the parent. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found, and no
    // later id is checked. Lookups search the descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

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

      // Reached only after all eight lookups succeed.
      return new LayoutAppUpdateBinding((ConstraintLayout) rootView, bottom, btnCancel, btnUpdate,
          top, topTitle, txtContent, txtContentExtra, txtVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view, for example one ending in id/top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
