/*
 * Wraps an inflated camera_list_item_large_new tree in an object with one typed field per child
 * view, plus a nested ItemDeviceListStatusBinding for the status section. Callers either inflate
 * the layout through an inflate method or hand an existing root to bind. Both routes end in bind,
 * which looks up the ids in a fixed order, stops at the first absent one and reports it by
 * resource name. Only bind creates instances, since the constructor is private. The fields are
 * final, so a binding keeps the same views for its whole life.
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

import com.example.widget.ListBellBatteryView;
import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.comp.menu.priberio.CompDeviceMenuBar;
import com.vi.nhe.cameralist.view.DeviceListImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for camera_list_item_large_new. Every field is required, so bind throws unless the
 * layout contains all of them. Unlike the Easelife variant, it has no camera name view and uses
 * the priberio CompDeviceMenuBar and ListBellBatteryView.
 */
public final class CameraListItemLargeNewBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. bind casts the view it receives to FrameLayout, so
   * a root of another class fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeviceListImageView cameraItemIvThumbail;

  @NonNull
  public final TextView cameraItemTvIsFromShare;

  @NonNull
  public final ImageView cameraItemWifi;

  /**
   * This is the priberio CompDeviceMenuBar. The Easelife binding uses a different class of the same
   * name, under the id container_comp.
   */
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

  /**
   * Holds a binding for the nested status layout rather than the raw View found under
   * R.id.layStatus.
   */
  @NonNull
  public final ItemDeviceListStatusBinding layStatus;

  @NonNull
  public final ListBellBatteryView lbbv;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDoorBellEventStart;

  @NonNull
  public final TextView tvDoorbellStatus;

  @NonNull
  public final TextView tvQuiet;

  private CameraListItemLargeNewBinding(@NonNull FrameLayout rootView,
      @NonNull DeviceListImageView cameraItemIvThumbail,
      @NonNull TextView cameraItemTvIsFromShare, @NonNull ImageView cameraItemWifi,
      @NonNull CompDeviceMenuBar compMenu, @NonNull ImageView faceEditIvTag,
      @NonNull ImageView faceEditIvTag1, @NonNull ImageView faceEditIvTag2,
      @NonNull CircleImageView faceEditIvThumbnail, @NonNull CircleImageView faceEditIvThumbnail1,
      @NonNull CircleImageView faceEditIvThumbnail2, @NonNull ImageView ivAI,
      @NonNull ImageView ivCharging, @NonNull ItemDeviceListStatusBinding layStatus,
      @NonNull ListBellBatteryView lbbv, @NonNull TextView tvBattery,
      @NonNull TextView tvDoorBellEventStart, @NonNull TextView tvDoorbellStatus,
      @NonNull TextView tvQuiet) {
    this.rootView = rootView;
    this.cameraItemIvThumbail = cameraItemIvThumbail;
    this.cameraItemTvIsFromShare = cameraItemTvIsFromShare;
    this.cameraItemWifi = cameraItemWifi;
    this.compMenu = compMenu;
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
    // Returns the same FrameLayout that bind received; it does not inflate anything new.
    return rootView;
  }

  @NonNull
  public static CameraListItemLargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout parameters for the inflated root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraListItemLargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root itself rather than parent.
    // The manual addView then does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.camera_list_item_large_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraListItemLargeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labeled block to the shared error path below. The only
    // normal exit is the return at its end, so a partly filled binding is never built.
    missingId: {
      id = R.id.camera_item_iv_thumbail;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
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

      id = R.id.layStatus;
      // The included status layout is found as a plain View and only then wrapped. A missing
      // layStatus id is reported here, while any exception from ItemDeviceListStatusBinding.bind
      // propagates out of this method unchanged.
      View layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }
      ItemDeviceListStatusBinding binding_layStatus = ItemDeviceListStatusBinding.bind(layStatus);

      id = R.id.lbbv;
      ListBellBatteryView lbbv = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eighteen lookups succeeded. The arguments follow the field order,
      // with binding_layStatus in the layStatus slot.
      return new CameraListItemLargeNewBinding((FrameLayout) rootView, cameraItemIvThumbail,
          cameraItemTvIsFromShare, cameraItemWifi, compMenu, faceEditIvTag, faceEditIvTag1,
          faceEditIvTag2, faceEditIvThumbnail, faceEditIvThumbnail1, faceEditIvThumbnail2, ivAI,
          ivCharging, binding_layStatus, lbbv, tvBattery, tvDoorBellEventStart, tvDoorbellStatus,
          tvQuiet);
    }
    // Each step sets id before searching, so id names the first view that was not found.
    // getResourceName turns it into a package:type/name string; for example, the message ends in
    // id/comp_menu when the menu bar is absent. Ids after the failed one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
