/*
 * Wraps the view_album_today_found layout in a holder object. The inflate overloads build the view
 * tree, and bind looks up each required child by its id. If every child is found, bind returns a
 * holder whose fields all point at real views; if any is absent, it throws. Callers reach the root
 * through getRoot and reach the children through the public final fields.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class ViewAlbumTodayFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnActivate;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout layExpandContent;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout layItems;

  @NonNull
  public final LinearLayout layNoPlan;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoPlanDesc;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
   * built instance is null.
   */
  private ViewAlbumTodayFoundBinding(@NonNull LinearLayout rootView, @NonNull TextView btnActivate,
      @NonNull ImageView ivArrow, @NonNull ImageView ivStar, @NonNull LinearLayout layExpandContent,
      @NonNull RelativeLayout layHeader, @NonNull LinearLayout layItems,
      @NonNull LinearLayout layNoPlan, @NonNull TextView tvLoading, @NonNull TextView tvNoPlanDesc,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.ivArrow = ivArrow;
    this.ivStar = ivStar;
    this.layExpandContent = layExpandContent;
    this.layHeader = layHeader;
    this.layItems = layItems;
    this.layNoPlan = layNoPlan;
    this.tvLoading = tvLoading;
    this.tvNoPlanDesc = tvNoPlanDesc;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumTodayFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the new view is left detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumTodayFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_album_today_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumTodayFoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. Example: if btn_activate and iv_arrow are found but iv_star is not, id is R.id.iv_star
    // and the exception names that view.
    missingId: {
      id = R.id.btn_activate;
      TextView btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.lay_expand_content;
      LinearLayout layExpandContent = ViewBindings.findChildViewById(rootView, id);
      if (layExpandContent == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_items;
      LinearLayout layItems = ViewBindings.findChildViewById(rootView, id);
      if (layItems == null) {
        break missingId;
      }

      id = R.id.lay_no_plan;
      LinearLayout layNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (layNoPlan == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_no_plan_desc;
      TextView tvNoPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new ViewAlbumTodayFoundBinding((LinearLayout) rootView, btnActivate, ivArrow, ivStar,
          layExpandContent, layHeader, layItems, layNoPlan, tvLoading, tvNoPlanDesc, tvSubtitle);
    }
    // Turns the numeric id into its resource name, so the error message reads as a layout id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
