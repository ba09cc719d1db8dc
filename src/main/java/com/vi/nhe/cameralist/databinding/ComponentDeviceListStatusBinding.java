/*
 * Gives typed access to the device list status layout, whose FrameLayout root holds icon, button,
 * progress and text views grouped in button and update containers. Both inflate overloads pass the
 * inflated root to bind. bind looks up eleven children by ID in a fixed order and stops at the
 * first one missing. Otherwise it builds the binding, with the root also serving as the status
 * container.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;

public final class ComponentDeviceListStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Refers to the same FrameLayout as rootView and getRoot; it is taken from the root, not found
   * by ID.
   */
  @NonNull
  public final FrameLayout layStatus;

  @NonNull
  public final LinearLayout layUpdate;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ComponentDeviceListStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnTurn, @NonNull Button btnUpdate, @NonNull Button btnUpdateCancel,
      @NonNull ImageView cameraItemIvIcon, @NonNull ProgressBar cameraItemPbUpdateProgress,
      @NonNull Button cameraItemTvChangeWifi, @NonNull TextView cameraItemTvIcon,
      @NonNull ConstraintLayout layButton, @NonNull FrameLayout layStatus,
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
    this.layStatus = layStatus;
    this.layUpdate = layUpdate;
    this.tvOfflineTime = tvOfflineTime;
    this.txtUpdate = txtUpdate;
  }

  /**
   * Returns the FrameLayout type, so callers can use methods specific to FrameLayout without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, but the view is attached
    // only on request below, so bind always receives the layout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.component_device_list_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDeviceListStatusBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding that child's ID, which the
    // exception after the block reports. A child of the wrong widget type fails instead with
    // ClassCastException on assignment.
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

      // The status container is the root view itself.
      FrameLayout layStatus = (FrameLayout) rootView;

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

      // layStatus is cast from the root, not looked up, because findChildViewById searches only
      // below the root and would not match the root's own ID. Both casts throw ClassCastException
      // if the root is not a FrameLayout.
      return new ComponentDeviceListStatusBinding((FrameLayout) rootView, btnTurn, btnUpdate,
          btnUpdateCancel, cameraItemIvIcon, cameraItemPbUpdateProgress, cameraItemTvChangeWifi,
          cameraItemTvIcon, layButton, layStatus, layUpdate, tvOfflineTime, txtUpdate);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name such as
    // package:id/txtUpdate when txtUpdate is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
