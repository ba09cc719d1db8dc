/*
 * Binds a menu layout that inflate attaches directly into a required parent ViewGroup and then
 * binds against that parent, so getRoot returns the caller's parent. bind requires three views
 * beneath rootView, the ImageViews iv_device_menu and iv_device_menu_red and the TextView
 * tv_device_menu_upper, checks them in that order and reports the first absent id in a
 * NullPointerException.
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

public final class NewLayoutDeviceMenuPriberioBinding implements ViewBinding {
  @NonNull
  public final ImageView ivDeviceMenu;

  @NonNull
  public final ImageView ivDeviceMenuRed;

  @NonNull
  public final TextView tvDeviceMenuUpper;

  @NonNull
  private final View rootView;

  private NewLayoutDeviceMenuPriberioBinding(@NonNull View rootView, @NonNull ImageView ivDeviceMenu,
      @NonNull ImageView ivDeviceMenuRed, @NonNull TextView tvDeviceMenuUpper) {
    this.rootView = rootView;
    this.ivDeviceMenu = ivDeviceMenu;
    this.ivDeviceMenuRed = ivDeviceMenuRed;
    this.tvDeviceMenuUpper = tvDeviceMenuUpper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutDeviceMenuPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.new_layout_device_menu_priberio, parent);
    // Because bind searches everything under parent, any view already in parent that shares one of
    // these ids may be returned in place of the one just inflated, whichever match comes first.
    return bind(parent);
  }

  @NonNull
  public static NewLayoutDeviceMenuPriberioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_device_menu;
      ImageView ivDeviceMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceMenu == null) {
        break missingId;
      }

      id = R.id.iv_device_menu_red;
      ImageView ivDeviceMenuRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceMenuRed == null) {
        break missingId;
      }

      id = R.id.tv_device_menu_upper;
      TextView tvDeviceMenuUpper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMenuUpper == null) {
        break missingId;
      }

      return new NewLayoutDeviceMenuPriberioBinding(rootView, ivDeviceMenu, ivDeviceMenuRed,
          tvDeviceMenuUpper);
    }
    // Example: with iv_device_menu and iv_device_menu_red present but tv_device_menu_upper absent,
    // id holds R.id.tv_device_menu_upper at the break and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
