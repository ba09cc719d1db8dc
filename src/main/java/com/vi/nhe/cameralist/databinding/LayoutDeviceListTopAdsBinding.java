/*
 * Binds the top banner layout. The ConstraintLayout root doubles as clContent, and the banner view
 * and its close icon are looked up by id beneath it. inflate builds the layout and passes it to
 * bind. bind returns a holder only when both lookups succeed; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.common.ads.AdsBannerView;
import com.vi.nhe.cameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceListTopAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AdsBannerView ivTopAds;

  @NonNull
  public final ImageView ivTopAdsClose;

  private LayoutDeviceListTopAdsBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDeviceListTopAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceListTopAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only when requested; true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_device_list_top_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceListTopAdsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // clContent is rootView itself, so it needs no lookup and can never be the missing view.
      // This cast, though, throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // If iv_top_ads is absent, the close icon is never looked up and the error names iv_top_ads.
      id = R.id.iv_top_ads;
      AdsBannerView ivTopAds = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAds == null) {
        break missingId;
      }

      id = R.id.iv_top_ads_close;
      ImageView ivTopAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAdsClose == null) {
        break missingId;
      }

      return new LayoutDeviceListTopAdsBinding((ConstraintLayout) rootView, clContent, ivTopAds,
          ivTopAdsClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
