/*
 * Collects the battery, Wi-Fi and device-name views of a status bar layout into one object, so
 * callers use typed fields instead of looking up ids. inflate adds the layout's views directly
 * into the given parent and then calls bind on that same parent, so the parent becomes the
 * binding's root. bind looks up each view under the root in a fixed order and builds the object
 * only when all three are found.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.comp.battery.easelife.CompBattery;
import com.vi.nhe.cameralist.comp.wifi.easelife.CompWifiImage;

public final class LayoutDeviceStatusBarEaselifeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompBattery compBattery;

  @NonNull
  public final CompWifiImage compWifi;

  @NonNull
  public final TextView tvDeviceName;

  private LayoutDeviceStatusBarEaselifeBinding(@NonNull View rootView,
      @NonNull CompBattery compBattery, @NonNull CompWifiImage compWifi,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.compBattery = compBattery;
    this.compWifi = compWifi;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceStatusBarEaselifeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to the parent, so a null parent is rejected before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_device_status_bar_easelife, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceStatusBarEaselifeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id keeps the id of the last lookup tried, so after a break it names the absent view. For
    // example, if comp_battery is found but comp_wifi is not, the error names comp_wifi and
    // tv_device_name is never looked up.
    missingId: {
      id = R.id.comp_battery;
      CompBattery compBattery = ViewBindings.findChildViewById(rootView, id);
      if (compBattery == null) {
        break missingId;
      }

      id = R.id.comp_wifi;
      CompWifiImage compWifi = ViewBindings.findChildViewById(rootView, id);
      if (compWifi == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new LayoutDeviceStatusBarEaselifeBinding(rootView, compBattery, compWifi,
          tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
