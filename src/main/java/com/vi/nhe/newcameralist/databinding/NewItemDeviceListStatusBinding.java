/*
 * Wraps the device status item layout, whose root is an InterceptVisibilityFrameLayout, in an
 * object with typed references to twelve children and the root. bind resolves each child by id in
 * a fixed order, recording the id before every lookup. On the first absent one it throws an
 * exception naming that resource; otherwise everything goes to the private constructor. The root
 * is stored twice, as rootView for getRoot and as the public layStatus field, so both give the
 * same object.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.view.InterceptVisibilityFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewItemDeviceListStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as layStatus, since bind passes the root for both.
   */
  @NonNull
  private final InterceptVisibilityFrameLayout rootView;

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
   * Not looked up by id: bind fills it by casting the root, so it refers to the whole item rather
   * than to a child view.
   */
  @NonNull
  public final InterceptVisibilityFrameLayout layStatus;

  @NonNull
  public final LinearLayout layUpdate;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Private, so bind is the sole creator and every argument has passed its null check; rootView
   * and layStatus arrive as the same object.
   */
  private NewItemDeviceListStatusBinding(@NonNull InterceptVisibilityFrameLayout rootView,
      @NonNull ImageView btnTurn, @NonNull Button btnUpdate, @NonNull Button btnUpdateCancel,
      @NonNull ImageView cameraItemIvIcon, @NonNull ProgressBar cameraItemPbUpdateProgress,
      @NonNull Button cameraItemTvChangeWifi, @NonNull TextView cameraItemTvIcon,
      @NonNull ConstraintLayout layButton, @NonNull InterceptVisibilityFrameLayout layStatus,
      @NonNull LinearLayout layUpdate, @NonNull LinearLayout llStatusContainer,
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
    this.layStatus = layStatus;
    this.layUpdate = layUpdate;
    this.llStatusContainer = llStatusContainer;
    this.tvOfflineTime = tvOfflineTime;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public InterceptVisibilityFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDeviceListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build the root's layout params;
    // adding happens just after, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.new_item_device_list_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemDeviceListStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id before the lookup, so breaking out leaves id on the failing view;
    // for example, if every view through layButton is found but layUpdate is not, id equals
    // R.id.layUpdate when control reaches the exception.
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

      // The root is cast here rather than searched for, because findChildViewById looks only below
      // rootView; a root of another class throws ClassCastException at this point, after the first
      // eight lookups pass but before layUpdate is checked.
      InterceptVisibilityFrameLayout layStatus = (InterceptVisibilityFrameLayout) rootView;

      id = R.id.layUpdate;
      LinearLayout layUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layUpdate == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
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

      return new NewItemDeviceListStatusBinding((InterceptVisibilityFrameLayout) rootView, btnTurn,
          btnUpdate, btnUpdateCancel, cameraItemIvIcon, cameraItemPbUpdateProgress,
          cameraItemTvChangeWifi, cameraItemTvIcon, layButton, layStatus, layUpdate,
          llStatusContainer, tvOfflineTime, txtUpdate);
    }
    // getResourceName gives the package-qualified name of the id left by the failed check, so the
    // message identifies the absent view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
