/*
 * Binds the discount offer dialog layout. It exposes the ad container, the close icon, the ad row
 * and two discount text views as final fields beside a FrameLayout root. Both inflate overloads
 * end in bind, which either returns a binding with every field filled or throws, naming the first
 * missing view.
 */
package com.vi.nhe.mediaplay.databinding;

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

import com.vi.nhe.mediaplay.R;

public final class MediaRewardDiscountDialogBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns FrameLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAdsContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final TextView tvDiscountPay;

  @NonNull
  public final TextView tvDiscountTitle;

  private MediaRewardDiscountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAdsContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAds, @NonNull TextView tvDiscountPay,
      @NonNull TextView tvDiscountTitle) {
    this.rootView = rootView;
    this.clAdsContainer = clAdsContainer;
    this.ivClose = ivClose;
    this.llAds = llAds;
    this.tvDiscountPay = tvDiscountPay;
    this.tvDiscountTitle = tvDiscountTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaRewardDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the view comes back unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaRewardDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView call below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.media_reward_discount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaRewardDiscountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // There are five lookups, in field order. If only tv_discount_pay is absent, the first three
    // succeed, id stays at R.id.tv_discount_pay, and control jumps past the return.
    missingId: {
      id = R.id.cl_ads_container;
      ConstraintLayout clAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAdsContainer == null) {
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

      id = R.id.tv_discount_pay;
      TextView tvDiscountPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPay == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      return new MediaRewardDiscountDialogBinding((FrameLayout) rootView, clAdsContainer, ivClose,
          llAds, tvDiscountPay, tvDiscountTitle);
    }
    // The resource name gives the exception a readable id instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
