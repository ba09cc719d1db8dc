/*
 * Binds a status bar layout made of three custom views, CompBattery, CompShareLabel and
 * CompWifiImage, by inflating it directly into a required parent and then binding against that
 * parent. bind finds comp_battery, comp_share_label and comp_wifi in that order, casts each to its
 * custom type, and throws a NullPointerException naming the first id not found. getRoot then
 * returns the parent rather than a view from the layout.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.comp.CompShareLabel;
import com.vi.nhe.newcameralist.comp.battery.priberio.CompBattery;
import com.vi.nhe.newcameralist.comp.wifi.priberio.CompWifiImage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLayoutDeviceStatusBarPriberioBinding implements ViewBinding {
  @NonNull
  public final CompBattery compBattery;

  @NonNull
  public final CompShareLabel compShareLabel;

  @NonNull
  public final CompWifiImage compWifi;

  /**
   * Holds whatever view was passed to bind; after inflate this is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  private NewLayoutDeviceStatusBarPriberioBinding(@NonNull View rootView,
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
  public static NewLayoutDeviceStatusBarPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives an explicit NullPointerException with the message "parent" before inflating, since the
    // @NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.new_layout_device_status_bar_priberio, parent);
    return bind(parent);
  }

  @NonNull
  public static NewLayoutDeviceStatusBarPriberioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comp_battery;
      // The cast succeeds only if the comp_battery view is a CompBattery or a subclass; a
      // different class throws ClassCastException rather than the missing-view exception.
      CompBattery compBattery = (CompBattery) ViewBindings.findChildViewById(rootView, id);
      if (compBattery == null) {
        break missingId;
      }

      id = R.id.comp_share_label;
      CompShareLabel compShareLabel = (CompShareLabel) ViewBindings.findChildViewById(rootView, id);
      if (compShareLabel == null) {
        break missingId;
      }

      id = R.id.comp_wifi;
      CompWifiImage compWifi = (CompWifiImage) ViewBindings.findChildViewById(rootView, id);
      if (compWifi == null) {
        break missingId;
      }

      return new NewLayoutDeviceStatusBarPriberioBinding(rootView, compBattery, compShareLabel,
          compWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
