/*
 * Gives typed access to the views of camera_list_item_large_new_easelife, whose root is a
 * FrameLayout. It mirrors the priberio binding of camera_list_item_large_new, but adds a camera
 * name TextView, takes the menu bar from the easelife package under container_comp and uses
 * ListBellBatteryViewNew for lbbv. Both inflate methods end in bind. bind resolves the ids in
 * declaration order and stops at the first absent one with a NullPointerException naming it;
 * otherwise it passes every view to the private constructor.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.ListBellBatteryViewNew;
import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.comp.menu.easelife.CompDeviceMenuBar;
import com.vi.nhe.cameralist.view.DeviceListImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraListItemLargeNewEaselifeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeviceListImageView cameraItemIvThumbail;

  @NonNull
  public final TextView cameraItemTvCameraName;

  @NonNull
  public final TextView cameraItemTvIsFromShare;

  @NonNull
  public final ImageView cameraItemWifi;

  /**
   * Looked up under container_comp. It is the easelife CompDeviceMenuBar, a different class from
   * the one the priberio binding stores as compMenu.
   */
  @NonNull
  public final CompDeviceMenuBar containerComp;

  @NonNull
  public final ImageView faceEditIvTag;

  @NonNull
  public final ImageView faceEditIvTag1;

  @NonNull
  public final ImageView faceEditIvTag2;

  @NonNull
  public final CircleImageView faceEditIvThumbnail;

  @NonNull
  public final CircleImageView faceEditIvThumbnail1;

  @NonNull
  public final CircleImageView faceEditIvThumbnail2;

  @NonNull
  public final ImageView ivAI;

  @NonNull
  public final ImageView ivCharging;

  /**
   * Wraps the included status layout; the View found under R.id.layStatus is not kept itself.
   */
  @NonNull
  public final ItemDeviceListStatusBinding layStatus;

  /**
   * ListBellBatteryViewNew here, where the priberio binding expects ListBellBatteryView under the
   * same lbbv id.
   */
  @NonNull
  public final ListBellBatteryViewNew lbbv;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDoorBellEventStart;

  @NonNull
  public final TextView tvDoorbellStatus;

  @NonNull
  public final TextView tvQuiet;

  /**
   * Private, so bind is the only caller, and it passes only views whose lookups returned non-null.
   */
  private CameraListItemLargeNewEaselifeBinding(@NonNull FrameLayout rootView,
      @NonNull DeviceListImageView cameraItemIvThumbail,
      @NonNull TextView cameraItemTvCameraName, @NonNull TextView cameraItemTvIsFromShare,
      @NonNull ImageView cameraItemWifi, @NonNull CompDeviceMenuBar containerComp,
      @NonNull ImageView faceEditIvTag, @NonNull ImageView faceEditIvTag1,
      @NonNull ImageView faceEditIvTag2, @NonNull CircleImageView faceEditIvThumbnail,
      @NonNull CircleImageView faceEditIvThumbnail1, @NonNull CircleImageView faceEditIvThumbnail2,
      @NonNull ImageView ivAI, @NonNull ImageView ivCharging,
      @NonNull ItemDeviceListStatusBinding layStatus, @NonNull ListBellBatteryViewNew lbbv,
      @NonNull TextView tvBattery, @NonNull TextView tvDoorBellEventStart,
      @NonNull TextView tvDoorbellStatus, @NonNull TextView tvQuiet) {
    this.rootView = rootView;
    this.cameraItemIvThumbail = cameraItemIvThumbail;
    this.cameraItemTvCameraName = cameraItemTvCameraName;
    this.cameraItemTvIsFromShare = cameraItemTvIsFromShare;
    this.cameraItemWifi = cameraItemWifi;
    this.containerComp = containerComp;
    this.faceEditIvTag = faceEditIvTag;
    this.faceEditIvTag1 = faceEditIvTag1;
    this.faceEditIvTag2 = faceEditIvTag2;
    this.faceEditIvThumbnail = faceEditIvThumbnail;
    this.faceEditIvThumbnail1 = faceEditIvThumbnail1;
    this.faceEditIvThumbnail2 = faceEditIvThumbnail2;
    this.ivAI = ivAI;
    this.ivCharging = ivCharging;
    this.layStatus = layStatus;
    this.lbbv = lbbv;
    this.tvBattery = tvBattery;
    this.tvDoorBellEventStart = tvDoorBellEventStart;
    this.tvDoorbellStatus = tvDoorbellStatus;
    this.tvQuiet = tvQuiet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, without any new inflation.
    return rootView;
  }

  @NonNull
  public static CameraListItemLargeNewEaselifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraListItemLargeNewEaselifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the item root that bind expects.
    // Attaching happens in the next step, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.camera_list_item_large_new_easelife, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraListItemLargeNewEaselifeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return to the shared error path after this block. Leaving the
    // block any other way requires all nineteen views, so no binding is built with a missing
    // field.
    missingId: {
      id = R.id.camera_item_iv_thumbail;
      // The generic lookup casts to DeviceListImageView on assignment. A different view class
      // under this id throws ClassCastException before the null check runs.
      DeviceListImageView cameraItemIvThumbail = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemIvThumbail == null) {
        break missingId;
      }

      id = R.id.camera_item_tv_camera_name;
      TextView cameraItemTvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemTvCameraName == null) {
        break missingId;
      }

      id = R.id.camera_item_tv_is_from_share;
      TextView cameraItemTvIsFromShare = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemTvIsFromShare == null) {
        break missingId;
      }

      id = R.id.camera_item_wifi;
      ImageView cameraItemWifi = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemWifi == null) {
        break missingId;
      }

      id = R.id.container_comp;
      CompDeviceMenuBar containerComp = ViewBindings.findChildViewById(rootView, id);
      if (containerComp == null) {
        break missingId;
      }

      id = R.id.face_edit_iv_tag;
      ImageView faceEditIvTag = ViewBindings.findChildViewById(rootView, id);
      if (faceEditIvTag == null) {
        break missingId;
      }

      id = R.id.face_edit_iv_tag1;
      ImageView faceEditIvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (faceEditIvTag1 == null) {
        break missingId;
      }

      id = R.id.face_edit_iv_tag2;
      ImageView faceEditIvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (faceEditIvTag2 == null) {
        break missingId;
      }

      id = R.id.face_edit_iv_thumbnail;
      CircleImageView faceEditIvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (faceEditIvThumbnail == null) {
        break missingId;
      }

      id = R.id.face_edit_iv_thumbnail1;
      CircleImageView faceEditIvThumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (faceEditIvThumbnail1 == null) {
        break missingId;
      }

      id = R.id.face_edit_iv_thumbnail2;
      CircleImageView faceEditIvThumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (faceEditIvThumbnail2 == null) {
        break missingId;
      }

      id = R.id.ivAI;
      ImageView ivAI = ViewBindings.findChildViewById(rootView, id);
      if (ivAI == null) {
        break missingId;
      }

      id = R.id.iv_charging;
      ImageView ivCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivCharging == null) {
        break missingId;
      }

      id = R.id.layStatus;
      // The status root is checked for presence here and then passed to
      // ItemDeviceListStatusBinding.bind. Any exception from that nested bind leaves this method
      // as is, without the message built below.
      View layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }
      ItemDeviceListStatusBinding binding_layStatus = ItemDeviceListStatusBinding.bind(layStatus);

      id = R.id.lbbv;
      ListBellBatteryViewNew lbbv = ViewBindings.findChildViewById(rootView, id);
      if (lbbv == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_door_bell_event_start;
      TextView tvDoorBellEventStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorBellEventStart == null) {
        break missingId;
      }

      id = R.id.tv_doorbell_status;
      TextView tvDoorbellStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorbellStatus == null) {
        break missingId;
      }

      id = R.id.tv_quiet;
      TextView tvQuiet = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiet == null) {
        break missingId;
      }

      // Runs only after every lookup above succeeded. binding_layStatus takes the place of the raw
      // status view in the argument list.
      return new CameraListItemLargeNewEaselifeBinding((FrameLayout) rootView, cameraItemIvThumbail,
          cameraItemTvCameraName, cameraItemTvIsFromShare, cameraItemWifi, containerComp,
          faceEditIvTag, faceEditIvTag1, faceEditIvTag2, faceEditIvThumbnail, faceEditIvThumbnail1,
          faceEditIvThumbnail2, ivAI, ivCharging, binding_layStatus, lbbv, tvBattery,
          tvDoorBellEventStart, tvDoorbellStatus, tvQuiet);
    }
    // id is assigned before each search, so it still names the view that failed. getResourceName
    // renders it as package:type/name; for example, a layout without the menu bar yields a message
    // ending in id/container_comp, and ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
