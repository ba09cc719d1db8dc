/*
 * Gives typed access to the Switch and name text of the item_device_control row. Callers inflate
 * the layout or pass an inflated root to bind. bind fills the holder only when both children are
 * found and otherwise throws NullPointerException with the missing view's resource name, so the
 * public fields are never null.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A framework Switch, not a compat or Material switch, so the layout must declare that same
   * class for the lookup's inferred type to hold.
   */
  @NonNull
  public final Switch ivSwitch;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceControlBinding(@NonNull LinearLayout rootView, @NonNull Switch ivSwitch,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceControlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, leaving that view's id in id for
    // the error text.
    missingId: {
      id = R.id.iv_switch;
      Switch ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Expects a LinearLayout root; any other root type throws ClassCastException.
      return new ItemDeviceControlBinding((LinearLayout) rootView, ivSwitch, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
