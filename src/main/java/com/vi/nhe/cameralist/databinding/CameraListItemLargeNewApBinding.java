/*
 * Binds the camera_list_item_large_new_ap layout to typed fields: a FrameLayout root holding a
 * DeviceListImageView thumbnail and a TextView name. Both inflate overloads build the view tree
 * and pass it to bind, which resolves the two children by id and creates the instance through the
 * private constructor.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.view.DeviceListImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraListItemLargeNewApBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeviceListImageView cameraItemIvThumbail;

  @NonNull
  public final TextView cameraItemTvCameraName;

  private CameraListItemLargeNewApBinding(@NonNull FrameLayout rootView,
      @NonNull DeviceListImageView cameraItemIvThumbail,
      @NonNull TextView cameraItemTvCameraName) {
    this.rootView = rootView;
    this.cameraItemIvThumbail = cameraItemIvThumbail;
    this.cameraItemTvCameraName = cameraItemTvCameraName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraListItemLargeNewApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraListItemLargeNewApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of parent,
    // and bind needs that root. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.camera_list_item_large_new_ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraListItemLargeNewApBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.camera_item_iv_thumbail;
      DeviceListImageView cameraItemIvThumbail = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemIvThumbail == null) {
        break missingId;
      }

      id = R.id.camera_item_tv_camera_name;
      TextView cameraItemTvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemTvCameraName == null) {
        break missingId;
      }

      return new CameraListItemLargeNewApBinding((FrameLayout) rootView, cameraItemIvThumbail,
          cameraItemTvCameraName);
    }
    // id still holds the lookup that failed, because each step assigns it before searching. For
    // example, a missing name view gives a message ending in id/camera_item_tv_camera_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
