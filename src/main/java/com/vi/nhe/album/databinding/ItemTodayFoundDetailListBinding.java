/*
 * Inflates or wraps the item_today_found_detail_list layout and exposes nine typed children under
 * a ConstraintLayout root: a divider view, four image views, a CheckBox, and four text views. Both
 * inflate overloads hand the new tree to bind, which resolves the children one by one in a fixed
 * order and stops at the first absent one. When all nine are present, it passes them to the
 * private constructor in that same order. The fields are public and final, so holders read them
 * directly and cannot swap them.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTodayFoundDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDownloadDone;

  @NonNull
  public final CheckBox ivEdit;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView sivThumbnail;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtType;

  /**
   * Parameter order matches the lookup order in bind, so adding a view means updating the field
   * list, this signature, the lookup chain and the final constructor call together.
   */
  private ItemTodayFoundDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivDownloadDone, @NonNull CheckBox ivEdit,
      @NonNull ImageView ivType, @NonNull ImageView sivThumbnail, @NonNull TextView tvStartTime,
      @NonNull TextView txtDesc, @NonNull TextView txtDuration, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDownloadDone = ivDownloadDone;
    this.ivEdit = ivEdit;
    this.ivType = ivType;
    this.sivThumbnail = sivThumbnail;
    this.tvStartTime = tvStartTime;
    this.txtDesc = txtDesc;
    this.txtDuration = txtDuration;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override that returns the ConstraintLayout root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemTodayFoundDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The parent, if given, only shapes the root's layout params, and
   * attachToParent then calls addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemTodayFoundDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_found_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayFoundDetailListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // The nine lookups run from divider to txtType. For example, if everything up to sivThumbnail
    // is found but tv_start_time is missing, id holds R.id.tv_start_time at the break and the
    // later four are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_download_done;
      ImageView ivDownloadDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadDone == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      // findChildViewById returns a generic type, so if the view with this id exists but is not a
      // CheckBox, the assignment throws ClassCastException rather than reaching the missing-view
      // path.
      CheckBox ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.siv_thumbnail;
      ImageView sivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (sivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child is found, so a wrong root
      // type surfaces here as ClassCastException.
      return new ItemTodayFoundDetailListBinding((ConstraintLayout) rootView, divider,
          ivDownloadDone, ivEdit, ivType, sivThumbnail, tvStartTime, txtDesc, txtDuration, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
