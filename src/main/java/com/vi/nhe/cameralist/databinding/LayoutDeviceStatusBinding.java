/*
 * Holds the eleven views of a device status panel: turn and update buttons, an icon with its
 * label, an update progress bar, a change-Wi-Fi button, an offline-time text and the containers
 * around them. inflate adds the layout into the caller's parent and binds that parent, so the
 * binding does not create a root of its own. bind looks up each id in turn under the root, and the
 * object is built only after all eleven are found. Otherwise the first missing id is reported
 * through an exception.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;

public final class LayoutDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnTurn;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnUpdateCancel;

  @NonNull
  public final ImageView cameraItemIvIcon;

  @NonNull
  public final ProgressBar cameraItemPbUpdateProgress;

  @NonNull
  public final Button cameraItemTvChangeWifi;

  @NonNull
  public final TextView cameraItemTvIcon;

  @NonNull
  public final ConstraintLayout layButton;

  @NonNull
  public final LinearLayout layUpdate;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final TextView txtUpdate;

  /**
   * The constructor is private, so instances come only from bind, and only after every view has
   * been found.
   */
  private LayoutDeviceStatusBinding(@NonNull View rootView, @NonNull ImageView btnTurn,
      @NonNull Button btnUpdate, @NonNull Button btnUpdateCancel, @NonNull ImageView cameraItemIvIcon,
      @NonNull ProgressBar cameraItemPbUpdateProgress, @NonNull Button cameraItemTvChangeWifi,
      @NonNull TextView cameraItemTvIcon, @NonNull ConstraintLayout layButton,
      @NonNull LinearLayout layUpdate, @NonNull TextView tvOfflineTime,
      @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.btnTurn = btnTurn;
    this.btnUpdate = btnUpdate;
    this.btnUpdateCancel = btnUpdateCancel;
    this.cameraItemIvIcon = cameraItemIvIcon;
    this.cameraItemPbUpdateProgress = cameraItemPbUpdateProgress;
    this.cameraItemTvChangeWifi = cameraItemTvChangeWifi;
    this.cameraItemTvIcon = cameraItemTvIcon;
    this.layButton = layButton;
    this.layUpdate = layUpdate;
    this.tvOfflineTime = tvOfflineTime;
    this.txtUpdate = txtUpdate;
  }

  /**
   * This is the parent given to inflate, or the view given to bind, typed only as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added under the parent, so there is no detached form of inflate here, and a
    // null parent stops the call.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated views to the parent, and bind
    // then searches that parent for the ids.
    inflater.inflate(R.layout.layout_device_status, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The eleven lookups run in this order. When several views are missing, the first one in this
    // order is reported and the rest are not checked.
    missingId: {
      id = R.id.btnTurn;
      ImageView btnTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurn == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpdateCancel;
      Button btnUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.camera_item_iv_icon;
      ImageView cameraItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemIvIcon == null) {
        break missingId;
      }

      id = R.id.camera_item_pb_update_progress;
      ProgressBar cameraItemPbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemPbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.camera_item_tv_change_wifi;
      Button cameraItemTvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemTvChangeWifi == null) {
        break missingId;
      }

      id = R.id.camera_item_tv_icon;
      TextView cameraItemTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemTvIcon == null) {
        break missingId;
      }

      id = R.id.layButton;
      ConstraintLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layUpdate;
      LinearLayout layUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layUpdate == null) {
        break missingId;
      }

      id = R.id.tv_offline_time;
      TextView tvOfflineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTime == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type (three
      // TextViews, three Buttons, two ImageViews), so swapping two of them would still compile but
      // would wire the wrong view to a field.
      return new LayoutDeviceStatusBinding(rootView, btnTurn, btnUpdate, btnUpdateCancel,
          cameraItemIvIcon, cameraItemPbUpdateProgress, cameraItemTvChangeWifi, cameraItemTvIcon,
          layButton, layUpdate, tvOfflineTime, txtUpdate);
    }
    // getResourceName gives the full package:type/name form of the id, so the message shows which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
