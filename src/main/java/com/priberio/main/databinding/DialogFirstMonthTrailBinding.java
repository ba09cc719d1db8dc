/*
 * Binds the dialog_first_month_trail layout to ten typed child views, five images and five text
 * views, plus its ConstraintLayout root. The inflate overloads inflate the layout, optionally
 * attach it to a parent and hand the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks the children in a fixed order and returns only when all ten are found, so
 * every public field of a returned instance is non-null. All fields are final and are set once in
 * the private constructor.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class DialogFirstMonthTrailBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. A root that is not a ConstraintLayout makes bind throw
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstMonthTailLogo;

  @NonNull
  public final TextView ivFirstMonthTailTitle;

  @NonNull
  public final ImageView ivFirstMonthTrailBackup;

  @NonNull
  public final ImageView ivFirstMonthTrailCloud;

  @NonNull
  public final ImageView ivFirstMonthTrailShare;

  @NonNull
  public final TextView tvFirstMonthTrailBackup;

  @NonNull
  public final TextView tvFirstMonthTrailCloud;

  @NonNull
  public final TextView tvFirstMonthTrailExplain;

  @NonNull
  public final TextView tvFirstMonthTrailPrice;

  @NonNull
  public final TextView tvFirstMonthTrailShare;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogFirstMonthTrailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstMonthTailLogo, @NonNull TextView ivFirstMonthTailTitle,
      @NonNull ImageView ivFirstMonthTrailBackup, @NonNull ImageView ivFirstMonthTrailCloud,
      @NonNull ImageView ivFirstMonthTrailShare, @NonNull TextView tvFirstMonthTrailBackup,
      @NonNull TextView tvFirstMonthTrailCloud, @NonNull TextView tvFirstMonthTrailExplain,
      @NonNull TextView tvFirstMonthTrailPrice, @NonNull TextView tvFirstMonthTrailShare) {
    this.rootView = rootView;
    this.ivFirstMonthTailLogo = ivFirstMonthTailLogo;
    this.ivFirstMonthTailTitle = ivFirstMonthTailTitle;
    this.ivFirstMonthTrailBackup = ivFirstMonthTrailBackup;
    this.ivFirstMonthTrailCloud = ivFirstMonthTrailCloud;
    this.ivFirstMonthTrailShare = ivFirstMonthTrailShare;
    this.tvFirstMonthTrailBackup = tvFirstMonthTrailBackup;
    this.tvFirstMonthTrailCloud = tvFirstMonthTrailCloud;
    this.tvFirstMonthTrailExplain = tvFirstMonthTrailExplain;
    this.tvFirstMonthTrailPrice = tvFirstMonthTrailPrice;
    this.tvFirstMonthTrailShare = tvFirstMonthTrailShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction. When inflate attached it, this view is already a
    // child of the parent.
    return rootView;
  }

  @NonNull
  public static DialogFirstMonthTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstMonthTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and
    // attaching is done below so that the value handed to bind is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_first_month_trail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstMonthTrailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several children are missing, because the
      // first absent one in this sequence wins. For example, if both the logo and the price view
      // are absent, the error names the logo id.
      id = R.id.iv_first_month_tail_logo;
      ImageView ivFirstMonthTailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTailLogo == null) {
        break missingId;
      }

      id = R.id.iv_first_month_tail_title;
      TextView ivFirstMonthTailTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTailTitle == null) {
        break missingId;
      }

      id = R.id.iv_first_month_trail_backup;
      ImageView ivFirstMonthTrailBackup = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTrailBackup == null) {
        break missingId;
      }

      id = R.id.iv_first_month_trail_cloud;
      ImageView ivFirstMonthTrailCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTrailCloud == null) {
        break missingId;
      }

      id = R.id.iv_first_month_trail_share;
      ImageView ivFirstMonthTrailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTrailShare == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_backup;
      TextView tvFirstMonthTrailBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailBackup == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_cloud;
      TextView tvFirstMonthTrailCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailCloud == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_explain;
      TextView tvFirstMonthTrailExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailExplain == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_price;
      TextView tvFirstMonthTrailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailPrice == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_share;
      TextView tvFirstMonthTrailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailShare == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new DialogFirstMonthTrailBinding((ConstraintLayout) rootView, ivFirstMonthTailLogo,
          ivFirstMonthTailTitle, ivFirstMonthTrailBackup, ivFirstMonthTrailCloud,
          ivFirstMonthTrailShare, tvFirstMonthTrailBackup, tvFirstMonthTrailCloud,
          tvFirstMonthTrailExplain, tvFirstMonthTrailPrice, tvFirstMonthTrailShare);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, so
    // the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
