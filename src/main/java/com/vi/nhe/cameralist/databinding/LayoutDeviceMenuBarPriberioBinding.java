/*
 * Binds a menu-bar layout that is inflated straight into a caller's view group instead of into a
 * root of its own. inflate adds the layout's views to parent and then binds parent, so getRoot
 * returns that parent. The two child views are found beneath it by id.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vi.nhe.cameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceMenuBarPriberioBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever view was passed to bind; after inflate, that
   * is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llMenuContainer;

  @NonNull
  public final TextView tvDeviceName;

  private LayoutDeviceMenuBarPriberioBinding(@NonNull View rootView,
      @NonNull LinearLayout llMenuContainer, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.llMenuContainer = llMenuContainer;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceMenuBarPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test fails early with
    // the message parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the views to parent; each call
    // adds another copy.
    inflater.inflate(R.layout.layout_device_menu_bar_priberio, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceMenuBarPriberioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.ll_menu_container;
      LinearLayout llMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenuContainer == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new LayoutDeviceMenuBarPriberioBinding(rootView, llMenuContainer, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
