/*
 * Wraps the device-list bottom layout, with its empty-device panel, content area and banner slot,
 * in a holder of eight typed views. inflate creates the layout, optionally attaches it to a
 * parent, and passes it to bind; bind can also wrap a view inflated elsewhere. bind looks the ids
 * up in a fixed order and fails on the first absent one. Because the constructor is private and
 * called only after every check passes, each returned holder has all its fields non-null.
 */
package com.vi.nhe.cameralist.databinding;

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

import com.priberio.common.ads.AdsBannerView;
import com.vi.nhe.cameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceListBottomAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraItemIvThumbail;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDeviceEmpty;

  @NonNull
  public final FrameLayout flBottomAds;

  @NonNull
  public final AdsBannerView ivBottomAds;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvNoDeviceMsg;

  private LayoutDeviceListBottomAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraItemIvThumbail, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDeviceEmpty, @NonNull FrameLayout flBottomAds,
      @NonNull AdsBannerView ivBottomAds, @NonNull ImageView ivDevice, @NonNull TextView tvNoDevice,
      @NonNull TextView tvNoDeviceMsg) {
    this.rootView = rootView;
    this.cameraItemIvThumbail = cameraItemIvThumbail;
    this.clContent = clContent;
    this.clDeviceEmpty = clDeviceEmpty;
    this.flBottomAds = flBottomAds;
    this.ivBottomAds = ivBottomAds;
    this.ivDevice = ivDevice;
    this.tvNoDevice = tvNoDevice;
    this.tvNoDeviceMsg = tvNoDeviceMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceListBottomAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the result is detached, and the caller can add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceListBottomAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only to build matching layout params. Attachment follows,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_list_bottom_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceListBottomAdsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Eight lookups run in the order listed. The first null breaks to the throw with id still set
    // to that view's id, so later views are never searched. Example: a layout lacking iv_device
    // but holding the other seven fails after five successful lookups and reports iv_device.
    missingId: {
      id = R.id.camera_item_iv_thumbail;
      ImageView cameraItemIvThumbail = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemIvThumbail == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_device_empty;
      ConstraintLayout clDeviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceEmpty == null) {
        break missingId;
      }

      id = R.id.fl_bottom_ads;
      FrameLayout flBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (flBottomAds == null) {
        break missingId;
      }

      id = R.id.iv_bottom_ads;
      // The layout element with this id must be an AdsBannerView or a subclass; otherwise the
      // assignment from the generic lookup fails with ClassCastException.
      AdsBannerView ivBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAds == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.tv_no_device_msg;
      TextView tvNoDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDeviceListBottomAdsBinding((LinearLayout) rootView, cameraItemIvThumbail,
          clContent, clDeviceEmpty, flBottomAds, ivBottomAds, ivDevice, tvNoDevice, tvNoDeviceMsg);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
