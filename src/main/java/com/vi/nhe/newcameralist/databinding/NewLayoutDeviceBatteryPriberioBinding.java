/*
 * Binds the charging icon, label and ListBellBatteryView that new_layout_device_battery_priberio
 * adds to a caller-supplied parent. inflate attaches the layout's content straight to that parent
 * and then binds against the parent itself. As a result, getRoot returns the parent rather than a
 * view created here. bind throws, naming the first required id it cannot find.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.widget.ListBellBatteryView;
import com.vi.nhe.newcameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLayoutDeviceBatteryPriberioBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView compBatteryCharging;

  @NonNull
  public final TextView compBatteryLabel;

  @NonNull
  public final ListBellBatteryView compBatteryView;

  private NewLayoutDeviceBatteryPriberioBinding(@NonNull View rootView,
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
  public static NewLayoutDeviceBatteryPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, so a null parent fails here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which is why bind receives parent
    // instead of the return value.
    inflater.inflate(R.layout.new_layout_device_battery_priberio, parent);
    return bind(parent);
  }

  @NonNull
  public static NewLayoutDeviceBatteryPriberioBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so a break leaves it naming the missing view; later lookups
    // do not run.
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
      ListBellBatteryView compBatteryView = ViewBindings.findChildViewById(rootView, id);
      if (compBatteryView == null) {
        break missingId;
      }

      // No cast here, so any View can serve as the root.
      return new NewLayoutDeviceBatteryPriberioBinding(rootView, compBatteryCharging, compBatteryLabel,
          compBatteryView);
    }
    // getResourceName gives the full name of the failed id, e.g. a name of the form
    // package:id/comp_battery_view when only the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
