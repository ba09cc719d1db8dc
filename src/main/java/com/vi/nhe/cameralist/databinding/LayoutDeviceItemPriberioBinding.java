/*
 * Binds the CardView root of layout_device_item_priberio and seven child components:
 * CompFaceAvatar, CompDeviceFooterBar, CompDeviceMenuBar, CompRelayStatus, CompDeviceStatus,
 * CompDeviceStatusBar and CompDeviceThumb. The layout is inflated as its own root and optionally
 * added to a parent afterwards, and bind then finds every component by ID. The binding exists only
 * when all seven are found and the root is a CardView; otherwise bind throws.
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
import com.vi.nhe.cameralist.comp.menu.priberio.CompDeviceMenuBar;
import com.vi.nhe.cameralist.comp.statusbar.priberio.CompDeviceStatusBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This class sets no data on the components; it only holds references to them, all non-null.
 */
public final class LayoutDeviceItemPriberioBinding implements ViewBinding {
  /**
   * This is the inflated card itself, held with its CardView type so getRoot needs no cast.
   */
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
  public final CompDeviceStatus compStatus;

  @NonNull
  public final CompDeviceStatusBar compStatusBar;

  @NonNull
  public final CompDeviceThumb compThumb;

  /**
   * The constructor is private, so every instance comes from bind after all seven components have
   * been found.
   */
  private LayoutDeviceItemPriberioBinding(@NonNull CardView rootView,
      @NonNull CompFaceAvatar compFace, @NonNull CompDeviceFooterBar compFooter,
      @NonNull CompDeviceMenuBar compMenu, @NonNull CompRelayStatus compRelayStatus,
      @NonNull CompDeviceStatus compStatus, @NonNull CompDeviceStatusBar compStatusBar,
      @NonNull CompDeviceThumb compThumb) {
    this.rootView = rootView;
    this.compFace = compFace;
    this.compFooter = compFooter;
    this.compMenu = compMenu;
    this.compRelayStatus = compRelayStatus;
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
  public static LayoutDeviceItemPriberioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout attributes are not turned into layout params, and the card
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceItemPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so the returned view is the card and not parent; a
    // non-null parent still supplies the card's layout params.
    View root = inflater.inflate(R.layout.layout_device_item_priberio, parent, false);
    if (attachToParent) {
      // The card is added to parent only after inflation; when attachToParent is true, parent must
      // be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceItemPriberioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookups run from comp_face to comp_thumb, and the first null breaks out with id naming
    // that component.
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

      // The CardView cast happens only after all seven lookups succeed, so a root of another class
      // that holds every ID fails here with ClassCastException, not the missing-view exception.
      return new LayoutDeviceItemPriberioBinding((CardView) rootView, compFace, compFooter, compMenu,
          compRelayStatus, compStatus, compStatusBar, compThumb);
    }
    // For example, if comp_status is absent, the first four components are found, the fifth lookup
    // breaks, and the message names comp_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
