/*
 * Binds the smart reminder layout to typed fields for its eight child views. inflate creates the
 * tree from R.layout.activity_smart_reminder and passes its root to bind. bind looks up every id
 * in turn and builds the instance only when all are present; otherwise it throws, naming the first
 * absent id. Callers may also use bind directly on a tree they inflated themselves, as long as its
 * root is a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradevio.landalix.setting.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySmartReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reyclerList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the eight lookups succeeded, so no field is ever null.
   */
  private ActivitySmartReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDoll, @NonNull LinearLayout llTips,
      @NonNull RecyclerView reyclerList, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAdd,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDoll = ivDoll;
    this.llTips = llTips;
    this.reyclerList = reyclerList;
    this.rlTitle = rlTitle;
    this.tvAdd = tvAdd;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation. The root is attached
   * afterwards, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivitySmartReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the layout root rather than parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.activity_smart_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartReminderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups stop at the first null, so later ids are never checked and the constructor is
    // skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This layout uses the id ivDoll rather than iv_doll, so the field name alone does not show
      // which spelling the lookup needs.
      id = R.id.ivDoll;
      ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.reyclerList;
      RecyclerView reyclerList = ViewBindings.findChildViewById(rootView, id);
      if (reyclerList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a missing child is reported before a wrong root
      // type shows up as ClassCastException.
      return new ActivitySmartReminderBinding((ConstraintLayout) rootView, ivBack, ivDoll, llTips,
          reyclerList, rlTitle, tvAdd, tvTips, tvTitle);
    }
    // id comes from R; if the view's resources do not know it, getResourceName throws
    // Resources.NotFoundException, and that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
