/*
 * Binds the ten views of the new_dialog_first_month_trail layout, four ImageView and six TextView
 * references, to public final fields. inflate produces the root and bind resolves each id against
 * it, then the private constructor stores the views. getRoot returns the ConstraintLayout root.
 * All fields are final and non-null, because the constructor is reachable only through bind, which
 * throws before constructing if any view is absent.
 */
package com.vi.nhe.newcameralist.databinding;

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

import com.vi.nhe.newcameralist.R;

public final class NewDialogFirstMonthTrailBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns it, and it is what a caller adds to a window or
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstMonthTailLogo;

  /**
   * Held as a TextView; bind casts the view under iv_first_month_tail_title to TextView, so a view
   * of another type at that id makes bind throw ClassCastException.
   */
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
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private NewDialogFirstMonthTrailBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static NewDialogFirstMonthTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogFirstMonthTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because a true value would make the inflater return the parent
    // rather than this layout's root. The parent, if given, is used only to build matching layout
    // params.
    View root = inflater.inflate(R.layout.new_dialog_first_month_trail, parent, false);
    // When true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogFirstMonthTrailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block with id still set, and reaching the
    // constructor call means all ten views were found. Order matters only for the report: if the
    // logo and price views were both missing, the logo id is reported because it is checked first.
    missingId: {
      id = R.id.iv_first_month_tail_logo;
      ImageView ivFirstMonthTailLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTailLogo == null) {
        break missingId;
      }

      id = R.id.iv_first_month_tail_title;
      TextView ivFirstMonthTailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTailTitle == null) {
        break missingId;
      }

      id = R.id.iv_first_month_trail_backup;
      ImageView ivFirstMonthTrailBackup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTrailBackup == null) {
        break missingId;
      }

      id = R.id.iv_first_month_trail_cloud;
      ImageView ivFirstMonthTrailCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTrailCloud == null) {
        break missingId;
      }

      id = R.id.iv_first_month_trail_share;
      ImageView ivFirstMonthTrailShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthTrailShare == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_backup;
      TextView tvFirstMonthTrailBackup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailBackup == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_cloud;
      TextView tvFirstMonthTrailCloud = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailCloud == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_explain;
      TextView tvFirstMonthTrailExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailExplain == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_price;
      TextView tvFirstMonthTrailPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailPrice == null) {
        break missingId;
      }

      id = R.id.tv_first_month_trail_share;
      TextView tvFirstMonthTrailShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthTrailShare == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new NewDialogFirstMonthTrailBinding((ConstraintLayout) rootView, ivFirstMonthTailLogo,
          ivFirstMonthTailTitle, ivFirstMonthTrailBackup, ivFirstMonthTrailCloud,
          ivFirstMonthTrailShare, tvFirstMonthTrailBackup, tvFirstMonthTrailCloud,
          tvFirstMonthTrailExplain, tvFirstMonthTrailPrice, tvFirstMonthTrailShare);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // can itself throw Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
