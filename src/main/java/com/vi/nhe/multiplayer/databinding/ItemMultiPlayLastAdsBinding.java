/*
 * Binds the item_multi_play_last_ads layout: a ConstraintLayout root holding a single required
 * HotImageView. The inflate overloads inflate the layout and delegate to bind, which resolves that
 * one id or throws.
 */
package com.vi.nhe.multiplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.HotImageView;
import com.vi.nhe.multiplayer.R;

public final class ItemMultiPlayLastAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HotImageView ivMultiLastAds;

  private ItemMultiPlayLastAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HotImageView ivMultiLastAds) {
    // Set once. Both fields stay fixed for the life of the binding.
    this.rootView = rootView;
    this.ivMultiLastAds = ivMultiLastAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPlayLastAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPlayLastAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to the parent just when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_multi_play_last_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPlayLastAdsBinding bind(@NonNull View rootView) {
    // With a single child, there is no labeled block; a miss throws directly.
    int id = R.id.iv_multi_last_ads;
    HotImageView ivMultiLastAds = ViewBindings.findChildViewById(rootView, id);
    if (ivMultiLastAds == null) {
      // The message carries the full resource name of iv_multi_last_ads, in the form
      // package:type/entry.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemMultiPlayLastAdsBinding((ConstraintLayout) rootView, ivMultiLastAds);
  }
}
