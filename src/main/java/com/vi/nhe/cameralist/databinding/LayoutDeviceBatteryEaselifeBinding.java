/*
 * Binds the three views of layout_device_battery_easelife: a charging icon, a label and a
 * ListBellBatteryViewNew. inflate adds the layout directly into the given parent and then binds
 * the parent itself, so getRoot returns that parent and not a new view. bind looks up each child
 * in turn and throws, naming the first ID it cannot find.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.widget.ListBellBatteryViewNew;
import com.vi.nhe.cameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Same shape as the Priberio battery binding, except that the battery view is a
 * ListBellBatteryViewNew. Both bindings use the same three view IDs, so the layout decides which
 * class sits behind comp_battery_view.
 */
public final class LayoutDeviceBatteryEaselifeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView compBatteryCharging;

  @NonNull
  public final TextView compBatteryLabel;

  @NonNull
  public final ListBellBatteryViewNew compBatteryView;

  private LayoutDeviceBatteryEaselifeBinding(@NonNull View rootView,
      @NonNull ImageView compBatteryCharging, @NonNull TextView compBatteryLabel,
      @NonNull ListBellBatteryViewNew compBatteryView) {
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
  public static LayoutDeviceBatteryEaselifeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, because the
    // two-argument inflate below needs a container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, which
    // is why bind then runs on parent.
    inflater.inflate(R.layout.layout_device_battery_easelife, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceBatteryEaselifeBinding bind(@NonNull View rootView) {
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
      // The result is cast to ListBellBatteryViewNew, so a different view class under this ID
      // throws ClassCastException instead of the missing-view exception.
      ListBellBatteryViewNew compBatteryView = ViewBindings.findChildViewById(rootView, id);
      if (compBatteryView == null) {
        break missingId;
      }

      return new LayoutDeviceBatteryEaselifeBinding(rootView, compBatteryCharging, compBatteryLabel,
          compBatteryView);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
