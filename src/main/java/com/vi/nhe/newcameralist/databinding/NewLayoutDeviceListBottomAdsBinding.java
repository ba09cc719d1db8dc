/*
 * Holds direct references to the views of the new_layout_device_list_bottom_ads layout, whose root
 * is a LinearLayout, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up nine child views by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so a returned binding holds only non-null
 * references. All fields are final and set once in the private constructor.
 */
package com.vi.nhe.newcameralist.databinding;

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
import com.vi.nhe.newcameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLayoutDeviceListBottomAdsBinding implements ViewBinding {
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
  public final FrameLayout flNoDeviceMsg;

  /**
   * Typed as AdsBannerView, so bind casts the iv_bottom_ads view to that class; a view of another
   * class there throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AdsBannerView ivBottomAds;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvNoDeviceMsg;

  private NewLayoutDeviceListBottomAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraItemIvThumbail, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDeviceEmpty, @NonNull FrameLayout flBottomAds,
      @NonNull FrameLayout flNoDeviceMsg, @NonNull AdsBannerView ivBottomAds,
      @NonNull ImageView ivDevice, @NonNull TextView tvNoDevice, @NonNull TextView tvNoDeviceMsg) {
    this.rootView = rootView;
    this.cameraItemIvThumbail = cameraItemIvThumbail;
    this.clContent = clContent;
    this.clDeviceEmpty = clDeviceEmpty;
    this.flBottomAds = flBottomAds;
    this.flNoDeviceMsg = flNoDeviceMsg;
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
  public static NewLayoutDeviceListBottomAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutDeviceListBottomAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can build layout params for the root from
    // the parent, while attaching is done by addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_layout_device_list_bottom_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutDeviceListBottomAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.camera_item_iv_thumbail;
      ImageView cameraItemIvThumbail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraItemIvThumbail == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_device_empty;
      ConstraintLayout clDeviceEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDeviceEmpty == null) {
        break missingId;
      }

      id = R.id.fl_bottom_ads;
      FrameLayout flBottomAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottomAds == null) {
        break missingId;
      }

      id = R.id.fl_no_device_msg;
      FrameLayout flNoDeviceMsg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNoDeviceMsg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_ads;
      AdsBannerView ivBottomAds = (AdsBannerView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAds == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.tv_no_device_msg;
      TextView tvNoDeviceMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceMsg == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new NewLayoutDeviceListBottomAdsBinding((LinearLayout) rootView, cameraItemIvThumbail,
          clContent, clDeviceEmpty, flBottomAds, flNoDeviceMsg, ivBottomAds, ivDevice, tvNoDevice,
          tvNoDeviceMsg);
    }
    // For example, if iv_device is absent, id equals R.id.iv_device at the break and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
