/*
 * Binds the charging icon, label and ListBellBatteryView of layout_device_battery_priberio.
 * inflate attaches the layout's content to a required parent and binds that parent, so the
 * binding's root is the caller's container. bind can also be called directly on any view that
 * already contains the three IDs. The lookups run in field order, and the first one missing ends
 * the call with an exception.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.widget.ListBellBatteryView;
import com.vi.nhe.cameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceBatteryPriberioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView compBatteryCharging;

  @NonNull
  public final TextView compBatteryLabel;

  @NonNull
  public final ListBellBatteryView compBatteryView;

  private LayoutDeviceBatteryPriberioBinding(@NonNull View rootView,
      @NonNull ImageView compBatteryCharging, @NonNull TextView compBatteryLabel,
      @NonNull ListBellBatteryView compBatteryView) {
    this.rootView = rootView;
    this.compBatteryCharging = compBatteryCharging;
    this.compBatteryLabel = compBatteryLabel;
    this.compBatteryView = compBatteryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceBatteryPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs before inflation, so a null parent fails with the message "parent" rather
    // than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_device_battery_priberio, parent);
    // parent is bound rather than a new root, because the two-argument inflate placed the layout's
    // views inside parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceBatteryPriberioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comp_battery_charging;
      ImageView compBatteryCharging = ViewBindings.findChildViewById(rootView, id);
      if (compBatteryCharging == null) {
        break missingId;
      }

      id = R.id.comp_battery_label;
      TextView compBatteryLabel = ViewBindings.findChildViewById(rootView, id);
      if (compBatteryLabel == null) {
        break missingId;
      }

      id = R.id.comp_battery_view;
      // The assignment casts the found view to ListBellBatteryView; another class under this ID
      // throws ClassCastException.
      ListBellBatteryView compBatteryView = ViewBindings.findChildViewById(rootView, id);
      if (compBatteryView == null) {
        break missingId;
      }

      return new LayoutDeviceBatteryPriberioBinding(rootView, compBatteryCharging, compBatteryLabel,
          compBatteryView);
    }
    // id still holds the ID of the lookup that broke out; for instance, a missing
    // comp_battery_label is reported by its resource name and comp_battery_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
