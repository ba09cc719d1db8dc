/*
 * Binds a layout whose views are inflated straight into a caller's container. inflate adds the
 * views of R.layout.new_component_clound_device to parent and then binds parent itself, so
 * rootView is that container. bind requires cameraItemIvCloud, redPointCloud and tvDes beneath it
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vi.nhe.newcameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewComponentCloundDeviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cameraItemIvCloud;

  @NonNull
  public final TextView redPointCloud;

  @NonNull
  public final TextView tvDes;

  private NewComponentCloundDeviceBinding(@NonNull View rootView,
      @NonNull ImageView cameraItemIvCloud, @NonNull TextView redPointCloud,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.cameraItemIvCloud = cameraItemIvCloud;
    this.redPointCloud = redPointCloud;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the views are attached to it during inflation. A null parent throws
   * at once with the message "parent" instead of failing later.
   */
  @NonNull
  public static NewComponentCloundDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views, so bind searches parent. The returned root is
    // parent, not a view from this layout.
    inflater.inflate(R.layout.new_component_clound_device, parent);
    return bind(parent);
  }

  /**
   * rootView stays a plain View, so any container that holds the three IDs can be bound.
   */
  @NonNull
  public static NewComponentCloundDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera_item_iv_cloud;
      ImageView cameraItemIvCloud = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemIvCloud == null) {
        break missingId;
      }

      id = R.id.redPointCloud;
      TextView redPointCloud = ViewBindings.findChildViewById(rootView, id);
      if (redPointCloud == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new NewComponentCloundDeviceBinding(rootView, cameraItemIvCloud, redPointCloud, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
