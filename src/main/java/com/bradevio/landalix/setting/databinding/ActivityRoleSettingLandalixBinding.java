/*
 * Gives typed access to the views of activity_role_setting_landalix. It follows the same pattern
 * as the personal binding: inflate inflates the layout and passes the root to bind. bind looks up
 * each ID in order, breaks out at the first one missing and reports it, or else builds the binding
 * through the private constructor.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradevio.landalix.setting.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handle to the views with IDs in activity_role_setting_landalix, whose root is a
 * ConstraintLayout. Here clRole is a LinearLayout, although the field of the same name in the
 * personal layout binding is a ConstraintLayout. Each type follows its own layout.
 */
public final class ActivityRoleSettingLandalixBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's root must be a ConstraintLayout
   * or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clRole;

  /**
   * Banner comes from the com.youth.banner library. bind only finds it and does not configure it.
   */
  @NonNull
  public final Banner dollBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleDes;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and without checks, because bind has already verified every view before calling it.
   */
  private ActivityRoleSettingLandalixBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clRole, @NonNull Banner dollBanner, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvRole, @NonNull TextView tvRoleDes,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRole = clRole;
    this.dollBanner = dollBanner;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvRole = tvRole;
    this.tvRoleDes = tvRoleDes;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleSettingLandalixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleSettingLandalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the personal binding, parent only supplies LayoutParams here. Attaching happens
    // explicitly below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_role_setting_landalix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleSettingLandalixBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after the block, with id still holding the ID that failed.
    missingId: {
      id = R.id.cl_role;
      LinearLayout clRole = ViewBindings.findChildViewById(rootView, id);
      if (clRole == null) {
        break missingId;
      }

      id = R.id.doll_banner;
      Banner dollBanner = ViewBindings.findChildViewById(rootView, id);
      if (dollBanner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      // The ID is written with a capital S (tv_Save), while the field is tvSave. Match the ID
      // exactly when editing the layout.
      id = R.id.tv_Save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments are positional, and four of them are TextViews. Keep this order the same as
      // the constructor's, because swapped TextView arguments would still compile.
      return new ActivityRoleSettingLandalixBinding((ConstraintLayout) rootView, clRole, dollBanner,
          ivBack, rlTitle, tvRole, tvRoleDes, tvSave, tvTitle);
    }
    // Example: if doll_banner is absent, the message ends with the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
