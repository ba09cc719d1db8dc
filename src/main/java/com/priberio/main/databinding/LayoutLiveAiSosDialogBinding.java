/*
 * Gives typed access to the children of R.layout.layout_live_ai_sos_dialog, a FrameLayout-rooted
 * layout holding a ConstraintLayout, an ImageView, a LinearLayout and two TextViews. It uses the
 * same child ids as LayoutLiveAiDialogBinding but inflates a different layout resource. Inflation
 * and binding are split: the inflate overloads only create the tree and optionally attach it, and
 * bind validates each required child and builds the immutable holder.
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

public final class LayoutLiveAiSosDialogBinding implements ViewBinding {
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
   * Private so that only bind can create instances, after each lookup has returned a non-null
   * view.
   */
  private LayoutLiveAiSosDialogBinding(@NonNull FrameLayout rootView,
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
  public static LayoutLiveAiSosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAiSosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the inflated root instead of parent. The
    // optional attach step is done separately below.
    View root = inflater.inflate(R.layout.layout_live_ai_sos_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAiSosDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The id variable is assigned before each lookup, so when a break exits this block it names
    // the view that was missing.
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

      // Only reached once all five lookups return non-null views. A root that is not a FrameLayout
      // causes ClassCastException at this cast.
      return new LayoutLiveAiSosDialogBinding((FrameLayout) rootView, clAiContainer, ivClose, llAds,
          tvLiveAiDialogTitle, tvLooking);
    }
    // Example: if cl_ai_container is found but iv_close is not, id equals R.id.iv_close, and the
    // message reports its resource name in the form package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
