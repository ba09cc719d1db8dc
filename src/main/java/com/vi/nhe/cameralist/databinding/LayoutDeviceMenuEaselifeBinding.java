/*
 * Gives typed access to two image views and two text views after their layout is inflated into a
 * caller's view group. inflate checks parent, inflates into it and binds parent, so the returned
 * holder's root is the caller's own group. bind looks up the four ids in order and builds a holder
 * only if every one is found. Otherwise it throws a NullPointerException naming the first absent
 * id.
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

/**
 * Binding for views inflated directly into a caller-supplied parent. It uses the same ids as
 * LayoutDeviceMenuPriberioBinding plus tv_device_menu_title.
 */
public final class LayoutDeviceMenuEaselifeBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate, that is the caller's parent, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDeviceMenu;

  @NonNull
  public final ImageView ivDeviceMenuRed;

  @NonNull
  public final TextView tvDeviceMenuTitle;

  @NonNull
  public final TextView tvDeviceMenuUpper;

  private LayoutDeviceMenuEaselifeBinding(@NonNull View rootView, @NonNull ImageView ivDeviceMenu,
      @NonNull ImageView ivDeviceMenuRed, @NonNull TextView tvDeviceMenuTitle,
      @NonNull TextView tvDeviceMenuUpper) {
    this.rootView = rootView;
    this.ivDeviceMenu = ivDeviceMenu;
    this.ivDeviceMenuRed = ivDeviceMenuRed;
    this.tvDeviceMenuTitle = tvDeviceMenuTitle;
    this.tvDeviceMenuUpper = tvDeviceMenuUpper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceMenuEaselifeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time, so a null parent is rejected here with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent; calling inflate again on the same parent adds them a
    // second time.
    inflater.inflate(R.layout.layout_device_menu_easelife, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceMenuEaselifeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Lookups run in field order, and the first null breaks to the throw. Example: a parent
    // holding both image views but no tv_device_menu_title fails on the third lookup, so
    // tv_device_menu_upper is never searched and the message names tv_device_menu_title.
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

      id = R.id.tv_device_menu_title;
      TextView tvDeviceMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_menu_upper;
      TextView tvDeviceMenuUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMenuUpper == null) {
        break missingId;
      }

      return new LayoutDeviceMenuEaselifeBinding(rootView, ivDeviceMenu, ivDeviceMenuRed,
          tvDeviceMenuTitle, tvDeviceMenuUpper);
    }
    // The resource name makes the message point at the layout element instead of an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
