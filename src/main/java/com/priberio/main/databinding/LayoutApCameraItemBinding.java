/*
 * Binds an inflated camera item layout to typed references for its card, its two images and its
 * name label, so callers don't repeat id lookups. Both inflate methods build the view tree from
 * the item layout and pass its root to bind. bind resolves every child and builds the instance,
 * and it can also be called directly on a tree that already exists. The fields are final and set
 * once in the private constructor, so a binding keeps pointing at the same views for its lifetime.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;
import com.priberio.main.widget.DeviceListImageView;

public final class LayoutApCameraItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvDeviceInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final DeviceListImageView ivThumbnail;

  @NonNull
  public final TextView tvApCameraName;

  private LayoutApCameraItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cvDeviceInfo,
      @NonNull ImageView ivMore, @NonNull DeviceListImageView ivThumbnail,
      @NonNull TextView tvApCameraName) {
    this.rootView = rootView;
    this.cvDeviceInfo = cvDeviceInfo;
    this.ivMore = ivMore;
    this.ivThumbnail = ivThumbnail;
    this.tvApCameraName = tvApCameraName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent without adding it. The add happens on the next step only when asked, and
    // then a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_ap_camera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApCameraItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_device_info;
      CardView cvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      DeviceListImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_ap_camera_name;
      TextView tvApCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvApCameraName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class fails here
      // with ClassCastException, after all four children were found.
      return new LayoutApCameraItemBinding((FrameLayout) rootView, cvDeviceInfo, ivMore, ivThumbnail,
          tvApCameraName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
