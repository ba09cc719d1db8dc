/*
 * Binds the view_home_exist_baamy layout, whose root is a ConstraintLayout holding three
 * ImageViews, an inner ConstraintLayout and three TextViews. inflate produces the tree and hands
 * it to bind, while FragmentHomeLandalixBinding instead passes the root of its layout_baammy_exist
 * include to bind directly. bind checks the seven ids one after another and builds the object only
 * when none is missing.
 */
package com.bradevio.landalix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradevio.landalix.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the view_home_exist_baamy layout, also bound as an include by
 * FragmentHomeLandalixBinding. Every field is set only through bind.
 */
public final class ViewHomeExistBaamyBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivDollImg;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView tvBindingDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private ViewHomeExistBaamyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChange, @NonNull ImageView ivDollImg, @NonNull ConstraintLayout llTop,
      @NonNull TextView tvBindingDays, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChange = ivChange;
    this.ivDollImg = ivDollImg;
    this.llTop = llTop;
    this.tvBindingDays = tvBindingDays;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeExistBaamyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent by addView after inflation, so parent
   * must then be non-null; passing a parent with false only gives the root its LayoutParams.
   */
  @NonNull
  public static ViewHomeExistBaamyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_exist_baamy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each assignment to id comes before its lookup, so on a break id holds the first id, in the
   * order below, that was not found. For example, with iv_avatar and iv_change present but
   * iv_doll_img absent, bind throws naming iv_doll_img and never looks up llTop or the TextViews.
   */
  @NonNull
  public static ViewHomeExistBaamyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_doll_img;
      ImageView ivDollImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDollImg == null) {
        break missingId;
      }

      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_binding_days;
      TextView tvBindingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingDays == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which keeps every NonNull field
      // non-null.
      return new ViewHomeExistBaamyBinding((ConstraintLayout) rootView, ivAvatar, ivChange,
          ivDollImg, llTop, tvBindingDays, tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
