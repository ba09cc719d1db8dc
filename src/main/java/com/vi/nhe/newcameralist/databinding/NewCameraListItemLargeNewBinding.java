/*
 * Binds the large camera list item layout to typed fields. inflate loads
 * R.layout.new_camera_list_item_large_new and hands the root to bind, which looks up all
 * twenty-two required children by ID and builds the holder only when every one is present. The
 * root must be a FrameLayout, and the layStatus child is wrapped in its own
 * NewItemDeviceListStatusBinding. If a view is missing, binding ends with a NullPointerException
 * that names that view's resource. Once built, every field is final, and each looked-up view has
 * passed a null check, so callers can use them without checks.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.widget.ListBellBatteryView;
import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.comp.menu.priberio.CompDeviceMenuBar;
import com.vi.nhe.newcameralist.view.DeviceListImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewCameraListItemLargeNewBinding implements ViewBinding {
  /**
   * Root of the inflated item. It stays private and is exposed through getRoot as the FrameLayout
   * that bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeviceListImageView cameraItemIvThumbail;

  @NonNull
  public final TextView cameraItemTvIsFromShare;

  @NonNull
  public final ImageView cameraItemWifi;

  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final CompDeviceMenuBar compMenu;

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

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds a binding for the included status layout rather than a raw View, so callers use that
   * binding's own members instead of searching the included view.
   */
  @NonNull
  public final NewItemDeviceListStatusBinding layStatus;

  @NonNull
  public final ListBellBatteryView lbbv;

  @NonNull
  public final LinearLayout llCloudAi;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvDoorBellEventStart;

  @NonNull
  public final TextView tvDoorbellStatus;

  @NonNull
  public final TextView tvQuiet;

  /**
   * Private, so instances come only from bind, after every argument has been found; the parameters
   * follow the same order as the fields.
   */
  private NewCameraListItemLargeNewBinding(@NonNull FrameLayout rootView,
      @NonNull DeviceListImageView cameraItemIvThumbail, @NonNull TextView cameraItemTvIsFromShare,
      @NonNull ImageView cameraItemWifi, @NonNull ConstraintLayout clBattery,
      @NonNull CompDeviceMenuBar compMenu, @NonNull ImageView faceEditIvTag,
      @NonNull ImageView faceEditIvTag1, @NonNull ImageView faceEditIvTag2,
      @NonNull CircleImageView faceEditIvThumbnail, @NonNull CircleImageView faceEditIvThumbnail1,
      @NonNull CircleImageView faceEditIvThumbnail2, @NonNull ImageView ivAI,
      @NonNull ImageView ivCharging, @NonNull ImageView ivCloud, @NonNull ImageView ivMore,
      @NonNull NewItemDeviceListStatusBinding layStatus, @NonNull ListBellBatteryView lbbv,
      @NonNull LinearLayout llCloudAi, @NonNull TextView tvCameraName,
      @NonNull TextView tvDoorBellEventStart, @NonNull TextView tvDoorbellStatus,
      @NonNull TextView tvQuiet) {
    this.rootView = rootView;
    this.cameraItemIvThumbail = cameraItemIvThumbail;
    this.cameraItemTvIsFromShare = cameraItemTvIsFromShare;
    this.cameraItemWifi = cameraItemWifi;
    this.clBattery = clBattery;
    this.compMenu = compMenu;
    this.faceEditIvTag = faceEditIvTag;
    this.faceEditIvTag1 = faceEditIvTag1;
    this.faceEditIvTag2 = faceEditIvTag2;
    this.faceEditIvThumbnail = faceEditIvThumbnail;
    this.faceEditIvThumbnail1 = faceEditIvThumbnail1;
    this.faceEditIvThumbnail2 = faceEditIvThumbnail2;
    this.ivAI = ivAI;
    this.ivCharging = ivCharging;
    this.ivCloud = ivCloud;
    this.ivMore = ivMore;
    this.layStatus = layStatus;
    this.lbbv = lbbv;
    this.llCloudAi = llCloudAi;
    this.tvCameraName = tvCameraName;
    this.tvDoorBellEventStart = tvDoorBellEventStart;
    this.tvDoorbellStatus = tvDoorbellStatus;
    this.tvQuiet = tvQuiet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and must be
   * attached by the caller later.
   */
  @NonNull
  public static NewCameraListItemLargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and attaches by hand afterwards, so bind always
   * receives the item's own root and not the parent. Passing parent still lets the inflater build
   * the root's layout params for that container. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static NewCameraListItemLargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_camera_list_item_large_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is missing. Only
   * that view is reported, even if later views are missing too. ViewBindings.findChildViewById
   * searches beneath rootView, not rootView itself.
   */
  @NonNull
  public static NewCameraListItemLargeNewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below.
    missingId: {
      id = R.id.camera_item_iv_thumbail;
      DeviceListImageView cameraItemIvThumbail = ViewBindings.findChildViewById(rootView, id);
      if (cameraItemIvThumbail == null) {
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

      id = R.id.cl_battery;
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.comp_menu;
      CompDeviceMenuBar compMenu = ViewBindings.findChildViewById(rootView, id);
      if (compMenu == null) {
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

      id = R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layStatus;
      // The included layout is first found as a plain View and null-checked before it is passed to
      // the nested binding.
      View layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }
      // Only reached when layStatus exists, so the nested bind never receives null.
      NewItemDeviceListStatusBinding binding_layStatus = NewItemDeviceListStatusBinding.bind(layStatus);

      id = R.id.lbbv;
      ListBellBatteryView lbbv = ViewBindings.findChildViewById(rootView, id);
      if (lbbv == null) {
        break missingId;
      }

      id = R.id.ll_cloud_ai;
      LinearLayout llCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (llCloudAi == null) {
        break missingId;
      }

      id = R.id.tvCameraName;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new NewCameraListItemLargeNewBinding((FrameLayout) rootView, cameraItemIvThumbail,
          cameraItemTvIsFromShare, cameraItemWifi, clBattery, compMenu, faceEditIvTag,
          faceEditIvTag1, faceEditIvTag2, faceEditIvThumbnail, faceEditIvThumbnail1,
          faceEditIvThumbnail2, ivAI, ivCharging, ivCloud, ivMore, binding_layStatus, lbbv,
          llCloudAi, tvCameraName, tvDoorBellEventStart, tvDoorbellStatus, tvQuiet);
    }
    // Turns the numeric ID into its resource name for the message. For example, if
    // camera_item_iv_thumbail and camera_item_tv_is_from_share are found but camera_item_wifi is
    // not, id still equals R.id.camera_item_wifi and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here means the layout lacks a view this class needs, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
