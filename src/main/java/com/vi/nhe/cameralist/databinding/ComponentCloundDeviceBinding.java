/*
 * Binds the cloud device component, whose layout is inflated straight into a parent supplied by
 * the caller, so that parent becomes the binding's root. bind finds a cloud ImageView and two
 * TextViews under that root and fails with an exception naming the first one that is absent.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;

public final class ComponentCloundDeviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cameraItemIvCloud;

  @NonNull
  public final TextView redPointCloud;

  @NonNull
  public final TextView tvDes;

  private ComponentCloundDeviceBinding(@NonNull View rootView, @NonNull ImageView cameraItemIvCloud,
      @NonNull TextView redPointCloud, @NonNull TextView tvDes) {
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

  @NonNull
  public static ComponentCloundDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so the check is done here, before inflation, with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated views to it. bind then runs on
    // parent, so lookups search all of parent's children, including any added before.
    inflater.inflate(R.layout.component_clound_device, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCloundDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID stops the checks and leaves id set for the exception message below.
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

      return new ComponentCloundDeviceBinding(rootView, cameraItemIvCloud, redPointCloud, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
