/*
 * Binds the views of the setting_item_style layout, a RelativeLayout row with text, icons, a
 * SettingsSwitch and a divider, to public final fields. inflate creates the row detached and hands
 * the root to bind. bind looks up ten child ids in order and stops at the first one not found,
 * throwing a NullPointerException that names it. One field, settingRlRoot, is not looked up: it is
 * the root view cast to RelativeLayout, so it and getRoot return the same object.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;
import com.priberio.main.widget.SettingsSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingItemStyleBinding implements ViewBinding {
  /**
   * The same object as settingRlRoot; both are the cast root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView settingIvArrow;

  @NonNull
  public final ImageView settingIvUpdate;

  @NonNull
  public final LinearLayout settingLlTitle;

  @NonNull
  public final RelativeLayout settingRlRightController;

  /**
   * Holds the root itself rather than a child; bind fills it by a cast, so it cannot be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout settingRlRoot;

  @NonNull
  public final RelativeLayout settingRlSwitcher;

  @NonNull
  public final SettingsSwitch settingTbtnSwitcher;

  @NonNull
  public final TextView settingTvSubtitle;

  @NonNull
  public final TextView settingTvSubtitleRight;

  @NonNull
  public final TextView settingTvTitle;

  @NonNull
  public final View settingVDivide;

  private SettingItemStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView settingIvArrow, @NonNull ImageView settingIvUpdate,
      @NonNull LinearLayout settingLlTitle, @NonNull RelativeLayout settingRlRightController,
      @NonNull RelativeLayout settingRlRoot, @NonNull RelativeLayout settingRlSwitcher,
      @NonNull SettingsSwitch settingTbtnSwitcher, @NonNull TextView settingTvSubtitle,
      @NonNull TextView settingTvSubtitleRight, @NonNull TextView settingTvTitle,
      @NonNull View settingVDivide) {
    this.rootView = rootView;
    this.settingIvArrow = settingIvArrow;
    this.settingIvUpdate = settingIvUpdate;
    this.settingLlTitle = settingLlTitle;
    this.settingRlRightController = settingRlRightController;
    this.settingRlRoot = settingRlRoot;
    this.settingRlSwitcher = settingRlSwitcher;
    this.settingTbtnSwitcher = settingTbtnSwitcher;
    this.settingTvSubtitle = settingTvSubtitle;
    this.settingTvSubtitleRight = settingTvSubtitleRight;
    this.settingTvTitle = settingTvTitle;
    this.settingVDivide = settingVDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row comes back standalone, with its layout attributes not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's root, not the parent. The parent
    // is used only for layout params, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.setting_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and any null breaks out to the throw, skipping the later
    // lookups. With no break, the return inside the block ends the method.
    missingId: {
      id = R.id.setting_iv_arrow;
      ImageView settingIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingIvArrow == null) {
        break missingId;
      }

      id = R.id.setting_iv_update;
      ImageView settingIvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingIvUpdate == null) {
        break missingId;
      }

      id = R.id.setting_ll_title;
      LinearLayout settingLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingLlTitle == null) {
        break missingId;
      }

      id = R.id.setting_rl_right_controller;
      RelativeLayout settingRlRightController = ViewBindings.findChildViewById(rootView, id);
      if (settingRlRightController == null) {
        break missingId;
      }

      // The root is taken by a cast, with no lookup and no update to id, so if the next lookup,
      // setting_rl_switcher, fails, id names that view. A root that is not a RelativeLayout fails
      // here with a ClassCastException before any later lookup runs.
      RelativeLayout settingRlRoot = (RelativeLayout) rootView;

      id = R.id.setting_rl_switcher;
      RelativeLayout settingRlSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (settingRlSwitcher == null) {
        break missingId;
      }

      id = R.id.setting_tbtn_switcher;
      SettingsSwitch settingTbtnSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (settingTbtnSwitcher == null) {
        break missingId;
      }

      id = R.id.setting_tv_subtitle;
      TextView settingTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTvSubtitle == null) {
        break missingId;
      }

      id = R.id.setting_tv_subtitle_right;
      TextView settingTvSubtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (settingTvSubtitleRight == null) {
        break missingId;
      }

      id = R.id.setting_tv_title;
      TextView settingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTvTitle == null) {
        break missingId;
      }

      id = R.id.setting_v_divide;
      View settingVDivide = ViewBindings.findChildViewById(rootView, id);
      if (settingVDivide == null) {
        break missingId;
      }

      // This root cast repeats the one above, so it cannot fail by now; rootView and settingRlRoot
      // receive the same reference.
      return new SettingItemStyleBinding((RelativeLayout) rootView, settingIvArrow, settingIvUpdate,
          settingLlTitle, settingRlRightController, settingRlRoot, settingRlSwitcher,
          settingTbtnSwitcher, settingTvSubtitle, settingTvSubtitleRight, settingTvTitle,
          settingVDivide);
    }
    // Example: if the arrow, the update icon and the title layout are found but the right
    // controller is not, id equals R.id.setting_rl_right_controller and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
