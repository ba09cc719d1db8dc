/*
 * Holds typed references to the views of item_device_list_status, so callers reach its buttons,
 * icons, progress bar and text views without repeated lookups. Both inflate overloads load the
 * layout and pass the new root to bind. bind finds each child by ID, stops at the first one
 * absent, and calls the private constructor only when all are found. The root must be a
 * FrameLayout: getRoot returns it, and it is also stored as layStatus, so both names refer to one
 * view. Every field is final and set once, so an instance keeps no other state.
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

import com.vi.nhe.cameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null after construction, because bind calls the constructor only after
 * all eleven child lookups succeed.
 */
public final class ItemDeviceListStatusBinding implements ViewBinding {
  /**
   * This is the same object as layStatus, kept private and exposed through getRoot with its
   * FrameLayout type.
   */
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

  @NonNull
  public final FrameLayout layStatus;

  @NonNull
  public final LinearLayout layUpdate;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final TextView txtUpdate;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument; it only stores references.
   */
  private ItemDeviceListStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnTurn,
      @NonNull Button btnUpdate, @NonNull Button btnUpdateCancel,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root are not turned into layout params,
    // and the root is left detached until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than parent,
    // and bind receives that root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_device_list_status, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; with attachToParent true, parent must be non-null
      // because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that was not found,
    // which skips the constructor call at its end.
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

      // layStatus is not looked up because it is the root view itself, so the root is cast
      // instead; a root that is not a FrameLayout throws ClassCastException here, once the eight
      // lookups above have succeeded.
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

      return new ItemDeviceListStatusBinding((FrameLayout) rootView, btnTurn, btnUpdate,
          btnUpdateCancel, cameraItemIvIcon, cameraItemPbUpdateProgress, cameraItemTvChangeWifi,
          cameraItemTvIcon, layButton, layStatus, layUpdate, tvOfflineTime, txtUpdate);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. For example, if
    // tv_offline_time is absent, the block breaks at that lookup and the message ends with that
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind or inflate never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
