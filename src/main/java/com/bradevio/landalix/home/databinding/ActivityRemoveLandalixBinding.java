/*
 * Wraps the activity_remove_landalix layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers either use inflate, which inflates the layout and passes
 * the new root to bind, or call bind directly on a tree they already inflated. bind resolves each
 * ID in a fixed order and builds one immutable instance. getRoot then returns the top
 * ConstraintLayout for use as the screen's content.
 */
package com.bradevio.landalix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.home.R;

/**
 * Holds typed references to every ID'd view in activity_remove_landalix. All eleven child views must
 * exist, or bind throws before any binding is built.
 */
public final class ActivityRemoveLandalixBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract returns
   * the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExist;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as TextView, so the view with ID iv_remove must be a TextView or a subclass; any
   * other widget there fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final TextView ivRemove;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityRemoveLandalixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExist, @NonNull FrameLayout flEmpty, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull TextView ivRemove, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clExist = clExist;
    this.flEmpty = flEmpty;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivRemove = ivRemove;
    this.rlTitle = rlTitle;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveLandalixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveLandalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is forced off, so the inflater can still build layout
    // params that match the parent, and the add happens explicitly below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_remove_landalix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveLandalixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view. With clExist present and flEmpty absent, id equals R.id.flEmpty and the
    // message names it; later views are not checked.
    missingId: {
      id = R.id.clExist;
      ConstraintLayout clExist = ViewBindings.findChildViewById(rootView, id);
      if (clExist == null) {
        break missingId;
      }

      id = R.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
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

      id = R.id.iv_remove;
      TextView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new ActivityRemoveLandalixBinding((ConstraintLayout) rootView, clExist, flEmpty, ivAvatar,
          ivBack, ivRemove, rlTitle, tvDes1, tvDes2, tvLabel, tvName, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the error names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
