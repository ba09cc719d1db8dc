/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * serves as the binding's root. inflate adds the layout's views to parent and runs bind on parent,
 * which requires an ll_menu_container LinearLayout beneath it and otherwise throws a
 * NullPointerException naming that id.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vi.nhe.newcameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLayoutDeviceMenuBarPriberioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llMenuContainer;

  @NonNull
  private final View rootView;

  private NewLayoutDeviceMenuBarPriberioBinding(@NonNull View rootView,
      @NonNull LinearLayout llMenuContainer) {
    this.rootView = rootView;
    this.llMenuContainer = llMenuContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutDeviceMenuBarPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because bind runs on parent itself rather than on a separately inflated
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind finds them by
    // searching parent.
    inflater.inflate(R.layout.new_layout_device_menu_bar_priberio, parent);
    return bind(parent);
  }

  @NonNull
  public static NewLayoutDeviceMenuBarPriberioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_menu_container;
      LinearLayout llMenuContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMenuContainer == null) {
        break missingId;
      }

      return new NewLayoutDeviceMenuBarPriberioBinding(rootView, llMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
