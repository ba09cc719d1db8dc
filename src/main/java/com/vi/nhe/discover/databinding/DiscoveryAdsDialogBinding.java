/*
 * Inflates or wraps the discovery_ads_dialog layout and exposes its RelativeLayout root and five
 * required child views as typed final fields. Both inflate overloads end in bind. bind looks up
 * each id in a fixed order and builds the binding only when every view is found; otherwise it
 * throws, naming the first missing id.
 */
package com.vi.nhe.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.discover.R;

/**
 * Viewbinding for R.layout.discovery_ads_dialog
 */
public final class DiscoveryAdsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAdsContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final TextView tvLooking;

  /**
   * Private, so instances come only from bind, which passes nothing until each view has passed its
   * null check.
   */
  private DiscoveryAdsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAdsContainer, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAds, @NonNull TextView tvLooking) {
    this.rootView = rootView;
    this.clAdsContainer = clAdsContainer;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.llAds = llAds;
    this.tvLooking = tvLooking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams from
    // the parent but still return the layout's own root rather than the parent, which the cast in
    // bind needs.
    View root = inflater.inflate(R.layout.discovery_ads_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryAdsDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the constructor is
    // reached only when all five views exist.
    missingId: {
      id = R.id.cl_ads_container;
      ConstraintLayout clAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAdsContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.tv_looking;
      TextView tvLooking = ViewBindings.findChildViewById(rootView, id);
      if (tvLooking == null) {
        break missingId;
      }

      return new DiscoveryAdsDialogBinding((RelativeLayout) rootView, clAdsContainer, flContainer,
          ivClose, llAds, tvLooking);
    }
    // Lookups run in a fixed order, so only the first missing id is reported: with both iv_close
    // and ll_ads absent, the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
