/*
 * Collects the battery, share-label and Wi-Fi views of a status bar layout into one object with
 * typed fields. inflate adds the layout straight into the given parent and binds that parent, so
 * getRoot returns the caller's own container. bind resolves the three views in order and throws,
 * naming the first id not found, if any is absent.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.comp.CompShareLabel;
import com.vi.nhe.cameralist.comp.battery.priberio.CompBattery;
import com.vi.nhe.cameralist.comp.wifi.priberio.CompWifiImage;

/**
 * The battery and Wi-Fi types here come from the priberio packages, not the easelife ones,
 * although the ids match those of the sibling status bar binding.
 */
public final class LayoutDeviceStatusBarPriberioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompBattery compBattery;

  @NonNull
  public final CompShareLabel compShareLabel;

  @NonNull
  public final CompWifiImage compWifi;

  private LayoutDeviceStatusBarPriberioBinding(@NonNull View rootView,
      @NonNull CompBattery compBattery, @NonNull CompShareLabel compShareLabel,
      @NonNull CompWifiImage compWifi) {
    this.rootView = rootView;
    this.compBattery = compBattery;
    this.compShareLabel = compShareLabel;
    this.compWifi = compWifi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceStatusBarPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views have no root of their own to live in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_device_status_bar_priberio, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceStatusBarPriberioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The lookup order (battery, share label, Wi-Fi) decides which id is reported when several
    // views are missing, because only the first failure is reached.
    missingId: {
      id = R.id.comp_battery;
      CompBattery compBattery = ViewBindings.findChildViewById(rootView, id);
      if (compBattery == null) {
        break missingId;
      }

      id = R.id.comp_share_label;
      CompShareLabel compShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (compShareLabel == null) {
        break missingId;
      }

      id = R.id.comp_wifi;
      CompWifiImage compWifi = ViewBindings.findChildViewById(rootView, id);
      if (compWifi == null) {
        break missingId;
      }

      // This point is reached only when every lookup returned a view, so each public field is
      // non-null.
      return new LayoutDeviceStatusBarPriberioBinding(rootView, compBattery, compShareLabel,
          compWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
