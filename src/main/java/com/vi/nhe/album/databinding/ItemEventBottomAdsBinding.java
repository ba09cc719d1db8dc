/*
 * Wraps the item_event_bottom_ads layout, exposing its ConstraintLayout root and the one
 * FrameLayout child found by ID. inflate and bind follow the same path as the other bindings here.
 * With only a single view to find, bind checks it inline instead of using a labeled block.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class ItemEventBottomAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEventBottomAds;

  private ItemEventBottomAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEventBottomAds) {
    this.rootView = rootView;
    this.flEventBottomAds = flEventBottomAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBottomAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBottomAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root. parent, if given, supplies
    // layout params and, when attachToParent is true, receives the root through addView.
    View root = inflater.inflate(R.layout.item_event_bottom_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBottomAdsBinding bind(@NonNull View rootView) {
    int id = R.id.fl_event_bottom_ads;
    FrameLayout flEventBottomAds = ViewBindings.findChildViewById(rootView, id);
    // A null result throws at once, naming the ID's resource; otherwise the root is cast to
    // ConstraintLayout.
    if (flEventBottomAds == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemEventBottomAdsBinding((ConstraintLayout) rootView, flEventBottomAds);
  }
}
