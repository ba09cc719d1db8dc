/*
 * Gives typed access to the dialog_cloud_trail layout: a ConstraintLayout root and ten children,
 * some held only as plain View and the rest as ImageView or TextView. Either inflate overload
 * passes the inflated root to bind. bind checks the children by ID in declaration order and builds
 * the binding only when all ten are found.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;

public final class DialogCloudTrailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as View, so only View methods are available here without a cast; the same applies to
   * guidelineTop and viewBottom.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final View guidelineTop;

  @NonNull
  public final TextView middleIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentSub;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Private; callers reach it only through bind, once every child is present.
   */
  private DialogCloudTrailBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView btnClose, @NonNull TextView btnRenew, @NonNull View guidelineTop,
      @NonNull TextView middleIcon, @NonNull ImageView topIcon, @NonNull TextView txtContent,
      @NonNull TextView txtContentSub, @NonNull TextView txtTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnRenew = btnRenew;
    this.guidelineTop = guidelineTop;
    this.middleIcon = middleIcon;
    this.topIcon = topIcon;
    this.txtContent = txtContent;
    this.txtContentSub = txtContentSub;
    this.txtTitle = txtTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudTrailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and honored by the addView below, so the returned
    // root is always the layout's own root. With a null parent and attach requested, addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_cloud_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudTrailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first absent child. If bg
    // and btnClose exist but btnRenew does not, the message names btnRenew.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      TextView btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      View guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.middleIcon;
      TextView middleIcon = ViewBindings.findChildViewById(rootView, id);
      if (middleIcon == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContentSub;
      TextView txtContentSub = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSub == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a ConstraintLayout throws ClassCastException here.
      return new DialogCloudTrailBinding((ConstraintLayout) rootView, bg, btnClose, btnRenew,
          guidelineTop, middleIcon, topIcon, txtContent, txtContentSub, txtTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
