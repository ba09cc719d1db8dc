/*
 * Binds the ads dialog layout. It inflates the layout or wraps an existing root, finds the ad
 * container, an inner frame, the ad image and the close button by id, and keeps them in final
 * fields beside a RelativeLayout root. inflate always ends in bind, so both paths go through the
 * same missing-view check.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.AdsImageView;
import com.vi.nhe.mediaplay.R;

public final class MediaAdsDialogBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the root view to RelativeLayout, so a layout with
   * another top element throws ClassCastException once all the lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAdsContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AdsImageView ivAds;

  @NonNull
  public final ImageView ivClose;

  private MediaAdsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAdsContainer, @NonNull FrameLayout flContainer,
      @NonNull AdsImageView ivAds, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clAdsContainer = clAdsContainer;
    this.flContainer = flContainer;
    this.ivAds = ivAds;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens after inflation, so the view
    // handed to bind is the layout itself.
    View root = inflater.inflate(R.layout.media_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaAdsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are searched in this order: container, frame, ad image, close button. The first null
    // ends the search, and the remaining lookups never run.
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

      return new MediaAdsDialogBinding((RelativeLayout) rootView, clAdsContainer, flContainer,
          ivAds, ivClose);
    }
    // id still holds the last id looked up, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
