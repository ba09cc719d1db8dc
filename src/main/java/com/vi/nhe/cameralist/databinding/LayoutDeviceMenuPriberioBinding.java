/*
 * Binds a device-menu layout of two images and one text view, which inflate adds directly into a
 * caller's view group. The holder's root is that group, because inflate binds parent after
 * inflating into it, and bind finds each view by id beneath it. A missing id ends bind with a
 * NullPointerException that names it, so every returned holder has all three fields set.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vi.nhe.cameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceMenuPriberioBinding implements ViewBinding {
  /**
   * Not a view created from this layout: after inflate, it is the parent the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDeviceMenu;

  @NonNull
  public final ImageView ivDeviceMenuRed;

  @NonNull
  public final TextView tvDeviceMenuUpper;

  private LayoutDeviceMenuPriberioBinding(@NonNull View rootView, @NonNull ImageView ivDeviceMenu,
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
  public static LayoutDeviceMenuPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null parent into
    // an immediate NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_device_menu_priberio, parent);
    // Binding parent, not a new root, is what lets getRoot return the caller's group.
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceMenuPriberioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Each lookup sets id before testing its result, so at the break id names the view that
    // failed. Example: if only iv_device_menu_red is absent, the first lookup succeeds, the second
    // breaks, and tv_device_menu_upper is never searched.
    missingId: {
      id = R.id.iv_device_menu;
      ImageView ivDeviceMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceMenu == null) {
        break missingId;
      }

      id = R.id.iv_device_menu_red;
      ImageView ivDeviceMenuRed = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceMenuRed == null) {
        break missingId;
      }

      id = R.id.tv_device_menu_upper;
      TextView tvDeviceMenuUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMenuUpper == null) {
        break missingId;
      }

      return new LayoutDeviceMenuPriberioBinding(rootView, ivDeviceMenu, ivDeviceMenuRed,
          tvDeviceMenuUpper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
