/*
 * Holds the one container view of the bottom native-ad layout, found by id beneath a
 * RelativeLayout root. Both inflate overloads feed bind, which throws a NullPointerException
 * naming native_ad_container when that view is absent.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.cameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceListBottomInfoStreamAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  private LayoutDeviceListBottomInfoStreamAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceListBottomInfoStreamAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceListBottomInfoStreamAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_list_bottom_info_stream_ad, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceListBottomInfoStreamAdBinding bind(@NonNull View rootView) {
    // With a single view there is no chain of lookups, so no labeled block is needed; on failure,
    // id is read straight into the error.
    int id = R.id.native_ad_container;
    FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
    if (nativeAdContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
    return new LayoutDeviceListBottomInfoStreamAdBinding((RelativeLayout) rootView,
        nativeAdContainer);
  }
}
