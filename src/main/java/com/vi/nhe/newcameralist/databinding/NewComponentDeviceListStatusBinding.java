/*
 * Binds the device list status layout. inflate loads R.layout.new_component_device_list_status and
 * hands its root to bind, which finds eleven required children by ID and treats the root
 * FrameLayout itself as layStatus. If a child is absent, bind throws a NullPointerException naming
 * the first one missing; otherwise the holder's rootView and layStatus point to the same object.
 * Types follow the code rather than the names: btnTurn is an ImageView, while btnUpdate,
 * btnUpdateCancel and cameraItemTvChangeWifi are Buttons.
 */
package com.vi.nhe.newcameralist.databinding;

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

import com.vi.nhe.newcameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewComponentDeviceListStatusBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same FrameLayout stored in layStatus.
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

  /**
   * A public alias of rootView, the same FrameLayout object.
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
   * Private, so instances come only from bind, which passes rootView twice: once as the root and
   * once as layStatus.
   */
  private NewComponentDeviceListStatusBinding(@NonNull FrameLayout rootView,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewComponentDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches only when attachToParent is true, and then parent must be
   * non-null or addView throws. Passing a parent with attachToParent false still gives the root
   * that parent's layout params.
   */
  @NonNull
  public static NewComponentDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_component_device_list_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewComponentDeviceListStatusBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path below can name the view that was not
    // found.
    int id;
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

      // The root view itself is the layStatus frame.
      FrameLayout layStatus = (FrameLayout) rootView;

      // layStatus is not looked up, because findChildViewById searches only below rootView and
      // would not return the root. The cast just above throws ClassCastException for a
      // non-FrameLayout root after the first eight lookups have run.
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

      // rootView is cast again here for the root parameter; it is the same object as layStatus.
      return new NewComponentDeviceListStatusBinding((FrameLayout) rootView, btnTurn, btnUpdate,
          btnUpdateCancel, cameraItemIvIcon, cameraItemPbUpdateProgress, cameraItemTvChangeWifi,
          cameraItemTvIcon, layButton, layStatus, layUpdate, tvOfflineTime, txtUpdate);
    }
    // For example, if layButton is missing, the first seven lookups succeed and id is left at
    // R.id.layButton. The message then ends with that ID's resource name, and the layStatus cast
    // is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
