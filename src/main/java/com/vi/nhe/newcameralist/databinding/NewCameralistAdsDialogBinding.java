/*
 * Binds the ads dialog layout. inflate loads R.layout.new_cameralist_ads_dialog and passes its
 * root to bind, which requires a FrameLayout root holding clAdsContainer, ivAds and ivClose. The
 * holder is built only when all three are found; otherwise bind throws a NullPointerException
 * naming the missing view's resource.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.common.ads.AdsImageView;
import com.vi.nhe.newcameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewCameralistAdsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAdsContainer;

  @NonNull
  public final AdsImageView ivAds;

  @NonNull
  public final ImageView ivClose;

  private NewCameralistAdsDialogBinding(@NonNull FrameLayout rootView,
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
  public static NewCameralistAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root to parent only when attachToParent is true, and in
   * that case parent must be non-null. Either way, bind gets the dialog's own root.
   */
  @NonNull
  public static NewCameralistAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_cameralist_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCameralistAdsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order container, ad image, close button. The first absent view ends the
    // block with id still naming it, so only that view appears in the error.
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

      // Casting rootView requires the layout root to be a FrameLayout.
      return new NewCameralistAdsDialogBinding((FrameLayout) rootView, clAdsContainer, ivAds,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
