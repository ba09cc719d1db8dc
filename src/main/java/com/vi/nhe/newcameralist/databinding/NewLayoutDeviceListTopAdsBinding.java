/*
 * Binds the new_layout_device_list_top_ads layout, whose ConstraintLayout root carries an
 * AdsBannerView and an ImageView. The inflate overloads inflate the layout and pass its root to
 * bind. bind takes the root as the content container, then looks up iv_top_ads and
 * iv_top_ads_close in that order and throws a NullPointerException naming the first missing id.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.common.ads.AdsBannerView;
import com.vi.nhe.newcameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLayoutDeviceListTopAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns, since bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AdsBannerView ivTopAds;

  @NonNull
  public final ImageView ivTopAdsClose;

  private NewLayoutDeviceListTopAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AdsBannerView ivTopAds,
      @NonNull ImageView ivTopAdsClose) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivTopAds = ivTopAds;
    this.ivTopAdsClose = ivTopAdsClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutDeviceListTopAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutDeviceListTopAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_layout_device_list_top_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutDeviceListTopAdsBinding bind(@NonNull View rootView) {
    int id;
    // clContent is taken by casting rootView, not by a lookup, so it needs no null check; a root
    // of another type throws ClassCastException before either lookup runs.
    missingId: {
      // The root layout itself is the content container.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_top_ads;
      AdsBannerView ivTopAds = (AdsBannerView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopAds == null) {
        break missingId;
      }

      id = R.id.iv_top_ads_close;
      ImageView ivTopAdsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopAdsClose == null) {
        break missingId;
      }

      return new NewLayoutDeviceListTopAdsBinding((ConstraintLayout) rootView, clContent, ivTopAds,
          ivTopAdsClose);
    }
    // Reached only after a break, so id is always assigned here: iv_top_ads if the banner is
    // absent, otherwise iv_top_ads_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
