/*
 * Wraps a layout rooted in a FrameLayout and exposes one ConstraintLayout, one ImageView, one
 * LinearLayout and two TextViews as final fields. Both inflate overloads build the view tree from
 * R.layout.layout_live_ai_dialog and pass its root to bind. bind resolves the five children in a
 * fixed order and either constructs the holder or throws, naming the first absent id.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class LayoutLiveAiDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAiContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final TextView tvLiveAiDialogTitle;

  @NonNull
  public final TextView tvLooking;

  /**
   * Only bind calls this, after confirming that none of the five children is null.
   */
  private LayoutLiveAiDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAiContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAds, @NonNull TextView tvLiveAiDialogTitle,
      @NonNull TextView tvLooking) {
    this.rootView = rootView;
    this.clAiContainer = clAiContainer;
    this.ivClose = ivClose;
    this.llAds = llAds;
    this.tvLiveAiDialogTitle = tvLiveAiDialogTitle;
    this.tvLooking = tvLooking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and nothing attached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind needs.
    // When attaching is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.layout_live_ai_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null, so callers passing true must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAiDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's resource id.
    missingId: {
      id = R.id.cl_ai_container;
      ConstraintLayout clAiContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAiContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_ads;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.tv_live_ai_dialog_title;
      TextView tvLiveAiDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAiDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_looking;
      TextView tvLooking = ViewBindings.findChildViewById(rootView, id);
      if (tvLooking == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a root that is not a FrameLayout.
      return new LayoutLiveAiDialogBinding((FrameLayout) rootView, clAiContainer, ivClose, llAds,
          tvLiveAiDialogTitle, tvLooking);
    }
    // For example, a missing ll_ads leaves id at R.id.ll_ads, and the exception message ends with
    // its resource name, in the form package:id/ll_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
