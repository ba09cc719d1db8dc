/*
 * Binds the dialog_single_device_trail layout: a ConstraintLayout root holding four images and
 * five text views, each exposed as a final public field. The two inflate overloads inflate the
 * layout, optionally attach it to a parent, and defer to bind, which may also be called directly
 * on a root view inflated elsewhere. bind looks each child up by id in a fixed order and builds
 * the object only after all nine lookups succeed, so the fields are never null on a returned
 * instance.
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

public final class DialogSingleDeviceTrailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is set from the view given to bind after
   * casting to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSingleTailLogo;

  @NonNull
  public final ImageView ivSingleTrailBackup;

  @NonNull
  public final ImageView ivSingleTrailCloud;

  @NonNull
  public final ImageView ivSingleTrailShare;

  @NonNull
  public final TextView tvSingleTrailBackup;

  @NonNull
  public final TextView tvSingleTrailCloud;

  @NonNull
  public final TextView tvSingleTrailExplain;

  @NonNull
  public final TextView tvSingleTrailShare;

  @NonNull
  public final TextView tvSingleTrailTitle;

  /**
   * Stores references only. All null checks happen in bind before this runs.
   */
  private DialogSingleDeviceTrailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSingleTailLogo, @NonNull ImageView ivSingleTrailBackup,
      @NonNull ImageView ivSingleTrailCloud, @NonNull ImageView ivSingleTrailShare,
      @NonNull TextView tvSingleTrailBackup, @NonNull TextView tvSingleTrailCloud,
      @NonNull TextView tvSingleTrailExplain, @NonNull TextView tvSingleTrailShare,
      @NonNull TextView tvSingleTrailTitle) {
    this.rootView = rootView;
    this.ivSingleTailLogo = ivSingleTailLogo;
    this.ivSingleTrailBackup = ivSingleTrailBackup;
    this.ivSingleTrailCloud = ivSingleTrailCloud;
    this.ivSingleTrailShare = ivSingleTrailShare;
    this.tvSingleTrailBackup = tvSingleTrailBackup;
    this.tvSingleTrailCloud = tvSingleTrailCloud;
    this.tvSingleTrailExplain = tvSingleTrailExplain;
    this.tvSingleTrailShare = tvSingleTrailShare;
    this.tvSingleTrailTitle = tvSingleTrailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleDeviceTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params from a container,
    // and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleDeviceTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout's own root. A
    // non-null parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.dialog_single_device_trail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleDeviceTrailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // The failure report follows this order. With iv_single_tail_logo present but
      // iv_single_trail_backup and tv_single_trail_title both absent, the exception names
      // iv_single_trail_backup, and the later lookups are never made.
      id = R.id.iv_single_tail_logo;
      ImageView ivSingleTailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTailLogo == null) {
        break missingId;
      }

      id = R.id.iv_single_trail_backup;
      ImageView ivSingleTrailBackup = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTrailBackup == null) {
        break missingId;
      }

      id = R.id.iv_single_trail_cloud;
      ImageView ivSingleTrailCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTrailCloud == null) {
        break missingId;
      }

      id = R.id.iv_single_trail_share;
      ImageView ivSingleTrailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTrailShare == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_backup;
      TextView tvSingleTrailBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailBackup == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_cloud;
      TextView tvSingleTrailCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailCloud == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_explain;
      TextView tvSingleTrailExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailExplain == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_share;
      TextView tvSingleTrailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailShare == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_title;
      TextView tvSingleTrailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailTitle == null) {
        break missingId;
      }

      // All nine views were found at this point. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogSingleDeviceTrailBinding((ConstraintLayout) rootView, ivSingleTailLogo,
          ivSingleTrailBackup, ivSingleTrailCloud, ivSingleTrailShare, tvSingleTrailBackup,
          tvSingleTrailCloud, tvSingleTrailExplain, tvSingleTrailShare, tvSingleTrailTitle);
    }
    // id still holds the value of the lookup that broke out of the block, and getResourceName
    // converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
