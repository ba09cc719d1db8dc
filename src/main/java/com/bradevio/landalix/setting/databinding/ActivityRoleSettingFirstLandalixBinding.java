/*
 * Wraps the view tree of the first role-setting layout so callers reach its eleven child views
 * through fields instead of repeated lookups. inflate builds the tree from
 * R.layout.activity_role_setting_first_landalix and passes its root to bind. bind resolves every
 * id before it calls the private constructor. bind can also be called alone on a tree inflated
 * elsewhere. Instances never change after construction, and getRoot returns the ConstraintLayout
 * that was given to bind.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bradevio.landalix.setting.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_role_setting_first_landalix. Each is located once in bind and every
 * field is required, so a layout lacking any of these ids cannot be bound.
 */
public final class ActivityRoleSettingFirstLandalixBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the view given to bind, never a parent
   * passed to inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView clRole;

  @NonNull
  public final Banner dollBanner;

  /**
   * A ConstraintLayout positioning aid, yet still required: removing it from the layout makes bind
   * fail like any other missing view.
   */
  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleDes;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the NonNull
   * annotations hold for each instance.
   */
  private ActivityRoleSettingFirstLandalixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView clRole, @NonNull Banner dollBanner, @NonNull Guideline guideline55,
      @NonNull ImageView ivBack, @NonNull ImageView ivDoll, @NonNull ImageView ivNext,
      @NonNull ImageView ivSound, @NonNull RelativeLayout rlTitle, @NonNull TextView tvRole,
      @NonNull TextView tvRoleDes, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clRole = clRole;
    this.dollBanner = dollBanner;
    this.guideline55 = guideline55;
    this.ivBack = ivBack;
    this.ivDoll = ivDoll;
    this.ivNext = ivNext;
    this.ivSound = ivSound;
    this.rlTitle = rlTitle;
    this.tvRole = tvRole;
    this.tvRoleDes = tvRoleDes;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no container to resolve against until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRoleSettingFirstLandalixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleSettingFirstLandalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, LayoutInflater still uses it to build the root's layout params.
    // Passing false keeps the return value the layout root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_role_setting_first_landalix, parent, false);
    // parent is not checked, so a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleSettingFirstLandalixBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in this fixed order, so when several ids are absent only the first is reported.
    // For example, a tree lacking both iv_back and tv_text fails naming iv_back.
    missingId: {
      id = R.id.cl_role;
      // findChildViewById searches below rootView and returns the match typed as the local
      // variable. A view with this id but of another class throws ClassCastException here instead
      // of taking the missing-id path.
      ScrollView clRole = ViewBindings.findChildViewById(rootView, id);
      if (clRole == null) {
        break missingId;
      }

      id = R.id.doll_banner;
      Banner dollBanner = ViewBindings.findChildViewById(rootView, id);
      if (dollBanner == null) {
        break missingId;
      }

      id = R.id.guideline_55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a ConstraintLayout therefore
      // surfaces as ClassCastException only once every child id has been found.
      return new ActivityRoleSettingFirstLandalixBinding((ConstraintLayout) rootView, clRole,
          dollBanner, guideline55, ivBack, ivDoll, ivNext, ivSound, rlTitle, tvRole, tvRoleDes,
          tvText);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
