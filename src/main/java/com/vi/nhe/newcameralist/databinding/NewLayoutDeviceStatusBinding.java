/*
 * Binds the new_layout_device_status layout, whose eleven required views are two ImageViews, three
 * Buttons, a ProgressBar, three TextViews, a ConstraintLayout and a LinearLayout. inflate attaches
 * the layout to a required parent and binds against that parent, so getRoot returns the parent.
 * bind looks up each id in a fixed order, casting to the field's type, and on the first absent
 * view throws a NullPointerException naming that id. All fields are final and set once by the
 * private constructor, so the binding keeps the same references for its lifetime.
 */
package com.vi.nhe.newcameralist.databinding;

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

import com.vi.nhe.newcameralist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLayoutDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as ImageView despite the btn prefix in its name, so only ImageView methods are available
   * on it.
   */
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

  /**
   * Typed as Button despite the tv in its name; bind casts the camera_item_tv_change_wifi view to
   * Button.
   */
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

  private NewLayoutDeviceStatusBinding(@NonNull View rootView, @NonNull ImageView btnTurn,
      @NonNull Button btnUpdate, @NonNull Button btnUpdateCancel,
      @NonNull ImageView cameraItemIvIcon, @NonNull ProgressBar cameraItemPbUpdateProgress,
      @NonNull Button cameraItemTvChangeWifi, @NonNull TextView cameraItemTvIcon,
      @NonNull ConstraintLayout layButton, @NonNull LinearLayout layUpdate,
      @NonNull TextView tvOfflineTime, @NonNull TextView txtUpdate) {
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.new_layout_device_status, parent);
    // bind runs on parent, so its lookups search all of parent's children, including views present
    // before this inflate.
    return bind(parent);
  }

  @NonNull
  public static NewLayoutDeviceStatusBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups follow in field order; each writes id first so that a break leaves the
    // failing id for the message after the block.
    missingId: {
      id = R.id.btnTurn;
      ImageView btnTurn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTurn == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpdateCancel;
      Button btnUpdateCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.camera_item_iv_icon;
      ImageView cameraItemIvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraItemIvIcon == null) {
        break missingId;
      }

      id = R.id.camera_item_pb_update_progress;
      // A ProgressBar present under this id but of another class throws ClassCastException, while
      // an absent one breaks to the missing-view exception.
      ProgressBar cameraItemPbUpdateProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cameraItemPbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.camera_item_tv_change_wifi;
      Button cameraItemTvChangeWifi = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cameraItemTvChangeWifi == null) {
        break missingId;
      }

      id = R.id.camera_item_tv_icon;
      TextView cameraItemTvIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraItemTvIcon == null) {
        break missingId;
      }

      id = R.id.layButton;
      ConstraintLayout layButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layUpdate;
      LinearLayout layUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layUpdate == null) {
        break missingId;
      }

      id = R.id.tv_offline_time;
      TextView tvOfflineTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTime == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // Arguments are passed by position, so their order must match the constructor's parameters;
      // swapping two of the same type, such as btnUpdate and btnUpdateCancel, would compile but
      // bind the wrong views.
      return new NewLayoutDeviceStatusBinding(rootView, btnTurn, btnUpdate, btnUpdateCancel,
          cameraItemIvIcon, cameraItemPbUpdateProgress, cameraItemTvChangeWifi, cameraItemTvIcon,
          layButton, layUpdate, tvOfflineTime, txtUpdate);
    }
    // Example: if every view through layUpdate is found but tv_offline_time is not, id equals
    // R.id.tv_offline_time here and txtUpdate was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
