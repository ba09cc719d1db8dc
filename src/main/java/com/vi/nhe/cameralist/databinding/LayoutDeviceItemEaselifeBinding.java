/*
 * Turns the device-item card layout into a holder of typed references to its eight custom
 * components, either by inflating the layout or by wrapping a view inflated elsewhere. Both
 * inflate overloads end in bind, which looks up each component by id beneath the root in a fixed
 * order. bind builds the holder only once all eight are found. Its fields are final and set once,
 * so getRoot returns the same CardView on every call. A missing component stops binding with a
 * NullPointerException that names its id, so a partly filled holder is never returned.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.comp.CompDeviceFooterBar;
import com.vi.nhe.cameralist.comp.CompDeviceStatus;
import com.vi.nhe.cameralist.comp.CompDeviceThumb;
import com.vi.nhe.cameralist.comp.CompFaceAvatar;
import com.vi.nhe.cameralist.comp.CompRelayStatus;
import com.vi.nhe.cameralist.comp.CompShareLabel;
import com.vi.nhe.cameralist.comp.menu.easelife.CompDeviceMenuBar;
import com.vi.nhe.cameralist.comp.statusbar.easelife.CompDeviceStatusBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceItemEaselifeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CompFaceAvatar compFace;

  @NonNull
  public final CompDeviceFooterBar compFooter;

  @NonNull
  public final CompDeviceMenuBar compMenu;

  @NonNull
  public final CompRelayStatus compRelayStatus;

  @NonNull
  public final CompShareLabel compShareLabel2;

  @NonNull
  public final CompDeviceStatus compStatus;

  @NonNull
  public final CompDeviceStatusBar compStatusBar;

  @NonNull
  public final CompDeviceThumb compThumb;

  /**
   * Private, so bind is the only way to create an instance; it relies on bind having already
   * checked every argument for null.
   */
  private LayoutDeviceItemEaselifeBinding(@NonNull CardView rootView,
      @NonNull CompFaceAvatar compFace, @NonNull CompDeviceFooterBar compFooter,
      @NonNull CompDeviceMenuBar compMenu, @NonNull CompRelayStatus compRelayStatus,
      @NonNull CompShareLabel compShareLabel2, @NonNull CompDeviceStatus compStatus,
      @NonNull CompDeviceStatusBar compStatusBar, @NonNull CompDeviceThumb compThumb) {
    this.rootView = rootView;
    this.compFace = compFace;
    this.compFooter = compFooter;
    this.compMenu = compMenu;
    this.compRelayStatus = compRelayStatus;
    this.compShareLabel2 = compShareLabel2;
    this.compStatus = compStatus;
    this.compStatusBar = compStatusBar;
    this.compThumb = compThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceItemEaselifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceItemEaselifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match parent without
    // adding the view. Attaching happens just below, and only when asked. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_device_item_easelife, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceItemEaselifeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return;
    // a full run returns from inside the block. Example: if comp_face and comp_footer are found
    // but comp_menu is not, id still holds R.id.comp_menu at the break, so the message names that
    // entry.
    missingId: {
      id = R.id.comp_face;
      CompFaceAvatar compFace = ViewBindings.findChildViewById(rootView, id);
      if (compFace == null) {
        break missingId;
      }

      id = R.id.comp_footer;
      CompDeviceFooterBar compFooter = ViewBindings.findChildViewById(rootView, id);
      if (compFooter == null) {
        break missingId;
      }

      id = R.id.comp_menu;
      CompDeviceMenuBar compMenu = ViewBindings.findChildViewById(rootView, id);
      if (compMenu == null) {
        break missingId;
      }

      id = R.id.comp_relay_status;
      CompRelayStatus compRelayStatus = ViewBindings.findChildViewById(rootView, id);
      if (compRelayStatus == null) {
        break missingId;
      }

      id = R.id.comp_share_label2;
      CompShareLabel compShareLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (compShareLabel2 == null) {
        break missingId;
      }

      id = R.id.comp_status;
      CompDeviceStatus compStatus = ViewBindings.findChildViewById(rootView, id);
      if (compStatus == null) {
        break missingId;
      }

      id = R.id.comp_status_bar;
      CompDeviceStatusBar compStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (compStatusBar == null) {
        break missingId;
      }

      id = R.id.comp_thumb;
      CompDeviceThumb compThumb = ViewBindings.findChildViewById(rootView, id);
      if (compThumb == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's root to be a
      // CardView; any other root type throws ClassCastException here.
      return new LayoutDeviceItemEaselifeBinding((CardView) rootView, compFace, compFooter,
          compMenu, compRelayStatus, compShareLabel2, compStatus, compStatusBar, compThumb);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in id/comp_menu,
    // which is easier to read in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
