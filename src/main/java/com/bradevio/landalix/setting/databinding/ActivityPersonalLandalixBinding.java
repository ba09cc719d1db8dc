/*
 * Gives typed access to the views of the activity_personal_landalix layout. Callers reach it
 * through inflate, which inflates the layout and passes the new root to bind, or call bind on a
 * root they already have. bind looks up each required ID under the root in a fixed order and stops
 * at the first one it cannot find. If every view is found, it passes them all to the private
 * constructor and returns the binding. If one is missing, it throws an exception naming that ID.
 * The object only holds references and keeps no other state.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevio.landalix.setting.R;
import com.bradevio.landalix.widget.view.VolumeBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handle to every view with an ID in the activity_personal_landalix layout. Instances come
 * only from bind, so every view field is non-null once the object exists. A view added to or
 * removed from the layout must also be added to or removed from the fields, the constructor and
 * bind.
 */
public final class ActivityPersonalLandalixBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's root element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are ordered by name. The constructor parameters, the assignments and the lookups in
   * bind all follow that same order. Keeping the order when adding a view makes the long
   * positional argument list easier to check.
   */
  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clRole;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ConstraintLayout clVolume;

  /**
   * Declared as plain View, so bind accepts a view of any class under R.id.divide1. Only View
   * methods are available without a cast.
   */
  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final FrameLayout flEveryday;

  @NonNull
  public final FrameLayout flLowbattery;

  @NonNull
  public final FrameLayout flOffline;

  @NonNull
  public final ImageView ivAddTime;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEveryDay;

  @NonNull
  public final ImageView ivLowbattery;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivRoleChange;

  @NonNull
  public final ImageView ivTimeEdit;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceChange;

  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final LinearLayout llLowpower;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as the platform android.widget.Switch, so the layout must use that class or a
   * subclass of it under R.id.swLight.
   */
  @NonNull
  public final Switch swLight;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final TextView tvCurrentVolume;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightTip;

  @NonNull
  public final TextView tvMaxVolume;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  /**
   * VolumeBarView comes from the com.bradevio.landalix.widget.view package, so that class must be
   * on the classpath for this binding to compile.
   */
  @NonNull
  public final VolumeBarView volumeBar;

  @NonNull
  public final LinearLayout volumeControlLayout;

  private ActivityPersonalLandalixBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clRole,
      @NonNull ConstraintLayout clTime, @NonNull ConstraintLayout clVoice,
      @NonNull ConstraintLayout clVolume, @NonNull View divide1, @NonNull View divide2,
      @NonNull FrameLayout flEveryday, @NonNull FrameLayout flLowbattery,
      @NonNull FrameLayout flOffline, @NonNull ImageView ivAddTime, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivEveryDay, @NonNull ImageView ivLowbattery,
      @NonNull ImageView ivNameEdit, @NonNull ImageView ivOffline, @NonNull ImageView ivRoleChange,
      @NonNull ImageView ivTimeEdit, @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceChange,
      @NonNull LinearLayout llDaily, @NonNull LinearLayout llLowpower,
      @NonNull LinearLayout llOffline, @NonNull RelativeLayout rlTitle, @NonNull Switch swLight,
      @NonNull RecyclerView timeRecyclerView, @NonNull TextView tvCurrentVolume,
      @NonNull TextView tvEveryDay, @NonNull TextView tvLight, @NonNull TextView tvLightTip,
      @NonNull TextView tvMaxVolume, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvNameLabel, @NonNull TextView tvOffline, @NonNull TextView tvRole,
      @NonNull TextView tvRoleDes, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVolume, @NonNull VolumeBarView volumeBar,
      @NonNull LinearLayout volumeControlLayout) {
    // Plain assignments. The fields are final, so a binding always points at the views found by
    // the bind call that built it.
    this.rootView = rootView;
    this.clName = clName;
    this.clRole = clRole;
    this.clTime = clTime;
    this.clVoice = clVoice;
    this.clVolume = clVolume;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.flEveryday = flEveryday;
    this.flLowbattery = flLowbattery;
    this.flOffline = flOffline;
    this.ivAddTime = ivAddTime;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEveryDay = ivEveryDay;
    this.ivLowbattery = ivLowbattery;
    this.ivNameEdit = ivNameEdit;
    this.ivOffline = ivOffline;
    this.ivRoleChange = ivRoleChange;
    this.ivTimeEdit = ivTimeEdit;
    this.ivVoice = ivVoice;
    this.ivVoiceChange = ivVoiceChange;
    this.llDaily = llDaily;
    this.llLowpower = llLowpower;
    this.llOffline = llOffline;
    this.rlTitle = rlTitle;
    this.swLight = swLight;
    this.timeRecyclerView = timeRecyclerView;
    this.tvCurrentVolume = tvCurrentVolume;
    this.tvEveryDay = tvEveryDay;
    this.tvLight = tvLight;
    this.tvLightTip = tvLightTip;
    this.tvMaxVolume = tvMaxVolume;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvOffline = tvOffline;
    this.tvRole = tvRole;
    this.tvRoleDes = tvRoleDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
    this.volumeBar = volumeBar;
    this.volumeControlLayout = volumeControlLayout;
  }

  /**
   * This overrides ViewBinding.getRoot with the narrower LinearLayout return type. An activity can
   * pass it straight to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no LayoutParams from a parent, so
   * whatever container it is later added to decides its layout.
   */
  @NonNull
  public static ActivityPersonalLandalixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. With a null parent and true, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityPersonalLandalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build the root's LayoutParams from
    // the parent's type. Attaching is then done explicitly below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_personal_landalix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fresh inflation goes through the same lookup as bind, so a layout missing an ID fails here
    // too.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one inflated elsewhere and
   * passed in. It throws instead of returning null when a required view is absent.
   */
  @NonNull
  public static ActivityPersonalLandalixBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Every null result breaks out of this block. The only normal exit is the return at its end,
    // so reaching the code after the block means some ID was not found.
    missingId: {
      id = R.id.cl_name;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view of an unrelated class under this ID therefore throws ClassCastException here, not the
      // missing-ID exception below.
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_role;
      ConstraintLayout clRole = ViewBindings.findChildViewById(rootView, id);
      if (clRole == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.cl_volume;
      ConstraintLayout clVolume = ViewBindings.findChildViewById(rootView, id);
      if (clVolume == null) {
        break missingId;
      }

      id = R.id.divide1;
      View divide1 = ViewBindings.findChildViewById(rootView, id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = ViewBindings.findChildViewById(rootView, id);
      if (divide2 == null) {
        break missingId;
      }

      // This ID is written in camelCase (R.id.flEveryday), while others use snake_case
      // (R.id.cl_name). The field names are camelCase either way, so search the layout XML for the
      // ID exactly as it is written in bind.
      id = R.id.flEveryday;
      FrameLayout flEveryday = ViewBindings.findChildViewById(rootView, id);
      if (flEveryday == null) {
        break missingId;
      }

      id = R.id.flLowbattery;
      FrameLayout flLowbattery = ViewBindings.findChildViewById(rootView, id);
      if (flLowbattery == null) {
        break missingId;
      }

      id = R.id.flOffline;
      FrameLayout flOffline = ViewBindings.findChildViewById(rootView, id);
      if (flOffline == null) {
        break missingId;
      }

      id = R.id.iv_add_time;
      ImageView ivAddTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTime == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEveryDay;
      ImageView ivEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (ivEveryDay == null) {
        break missingId;
      }

      id = R.id.ivLowbattery;
      ImageView ivLowbattery = ViewBindings.findChildViewById(rootView, id);
      if (ivLowbattery == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.ivOffline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_role_change;
      ImageView ivRoleChange = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleChange == null) {
        break missingId;
      }

      id = R.id.iv_time_edit;
      ImageView ivTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeEdit == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_change;
      ImageView ivVoiceChange = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceChange == null) {
        break missingId;
      }

      id = R.id.ll_daily;
      LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
      if (llDaily == null) {
        break missingId;
      }

      id = R.id.ll_lowpower;
      LinearLayout llLowpower = ViewBindings.findChildViewById(rootView, id);
      if (llLowpower == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swLight;
      Switch swLight = ViewBindings.findChildViewById(rootView, id);
      if (swLight == null) {
        break missingId;
      }

      // A RecyclerView found here has no adapter or layout manager yet. bind only finds the view
      // and configures nothing.
      id = R.id.timeRecyclerView;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCurrentVolume;
      TextView tvCurrentVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVolume == null) {
        break missingId;
      }

      id = R.id.tvEveryDay;
      TextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_light_tip;
      TextView tvLightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTip == null) {
        break missingId;
      }

      id = R.id.tvMaxVolume;
      TextView tvMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVolume == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_role_des;
      TextView tvRoleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Matched against the custom VolumeBarView type. Any other class under R.id.volumeBar fails
      // with a ClassCastException on this assignment.
      id = R.id.volumeBar;
      VolumeBarView volumeBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.volumeControlLayout;
      LinearLayout volumeControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeControlLayout == null) {
        break missingId;
      }

      // The arguments are positional, and many share a type; there are 15 TextViews, for example.
      // Two swapped TextView arguments would still compile but put the wrong views in the fields,
      // so this list must match the constructor order exactly.
      return new ActivityPersonalLandalixBinding((LinearLayout) rootView, clName, clRole, clTime,
          clVoice, clVolume, divide1, divide2, flEveryday, flLowbattery, flOffline, ivAddTime,
          ivAvatar, ivBack, ivEveryDay, ivLowbattery, ivNameEdit, ivOffline, ivRoleChange,
          ivTimeEdit, ivVoice, ivVoiceChange, llDaily, llLowpower, llOffline, rlTitle, swLight,
          timeRecyclerView, tvCurrentVolume, tvEveryDay, tvLight, tvLightTip, tvMaxVolume,
          tvMessage, tvName, tvNameLabel, tvOffline, tvRole, tvRoleDes, tvTime, tvTitle, tvVolume,
          volumeBar, volumeControlLayout);
    }
    // Builds the message from the ID that failed. For example, if cl_name is found but cl_role is
    // not, id is R.id.cl_role. getResourceName then returns the full package:id/cl_role name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than a dedicated exception type. Callers that
    // catch it will also catch real null dereferences.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
