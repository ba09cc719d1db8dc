/*
 * Gives typed access to the ads dialog layout: a FrameLayout root holding a ConstraintLayout
 * container, an AdsImageView and a close ImageView. Both inflate overloads build the view tree and
 * hand it to bind, which can also be called on a view that is already inflated. The constructor is
 * private, so every instance has passed bind's checks.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.AdsImageView;
import com.vi.nhe.cameralist.R;

public final class CameralistAdsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAdsContainer;

  @NonNull
  public final AdsImageView ivAds;

  @NonNull
  public final ImageView ivClose;

  private CameralistAdsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAdsContainer, @NonNull AdsImageView ivAds,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clAdsContainer = clAdsContainer;
    this.ivAds = ivAds;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameralistAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameralistAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can apply its layout params; attaching happens below,
    // so bind always gets the layout root. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.cameralist_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameralistAdsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; for example,
    // it holds iv_ads when only the container was found.
    missingId: {
      id = R.id.cl_ads_container;
      ConstraintLayout clAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAdsContainer == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      AdsImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new CameralistAdsDialogBinding((FrameLayout) rootView, clAdsContainer, ivAds,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
