/*
 * Binds the item_thumb layout, whose LinearLayout root contains ten views reached by id: layouts,
 * images, text views, a RecyclerView and an indicator view. inflate creates the tree and passes it
 * to bind, which searches the ids in a fixed order and constructs the holder only after all ten
 * are found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException, so a single run shows one missing view at a time.
 */
package com.vi.nhe.mediaplay.databinding;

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

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLabel;

  @NonNull
  public final ConstraintLayout clThumb;

  @NonNull
  public final ImageView imgAI;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView mealTv;

  @NonNull
  public final LinearLayout noMealLl;

  /**
   * Child RecyclerView; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvFace;

  @NonNull
  public final RelativeLayout thumbRl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vIndicator;

  private ItemThumbBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLabel, @NonNull ConstraintLayout clThumb,
      @NonNull ImageView imgAI, @NonNull ImageView ivThumb, @NonNull TextView mealTv,
      @NonNull LinearLayout noMealLl, @NonNull RecyclerView rvFace,
      @NonNull RelativeLayout thumbRl, @NonNull TextView tvTime, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.clThumb = clThumb;
    this.imgAI = imgAI;
    this.ivThumb = ivThumb;
    this.mealTv = mealTv;
    this.noMealLl = noMealLl;
    this.rvFace = rvFace;
    this.thumbRl = thumbRl;
    this.tvTime = tvTime;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw,
    // with id still set to the lookup that failed. For example, if no_meal_ll is missing, id is
    // R.id.no_meal_ll and the later lookups from rv_face onward do not run.
    missingId: {
      id = R.id.bottom_label;
      RelativeLayout bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.cl_thumb;
      ConstraintLayout clThumb = ViewBindings.findChildViewById(rootView, id);
      if (clThumb == null) {
        break missingId;
      }

      id = R.id.imgAI;
      ImageView imgAI = ViewBindings.findChildViewById(rootView, id);
      if (imgAI == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.meal_tv;
      TextView mealTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTv == null) {
        break missingId;
      }

      id = R.id.no_meal_ll;
      LinearLayout noMealLl = ViewBindings.findChildViewById(rootView, id);
      if (noMealLl == null) {
        break missingId;
      }

      id = R.id.rv_face;
      RecyclerView rvFace = ViewBindings.findChildViewById(rootView, id);
      if (rvFace == null) {
        break missingId;
      }

      id = R.id.thumb_rl;
      RelativeLayout thumbRl = ViewBindings.findChildViewById(rootView, id);
      if (thumbRl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type (two ImageViews, two RelativeLayouts, two TextViews), so a swap would still compile.
      return new ItemThumbBinding((LinearLayout) rootView, bottomLabel, clThumb, imgAI, ivThumb,
          mealTv, noMealLl, rvFace, thumbRl, tvTime, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
