/*
 * Binds the nine views of the new_dialog_single_device_trail layout, four ImageView and five
 * TextView references, to public final fields. inflate creates the root and calls bind, which
 * resolves the ids one by one and hands the views, with the ConstraintLayout root, to the private
 * constructor. Once built, the object does not change. A layout lacking any of the ids makes bind
 * throw instead of returning.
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

public final class NewDialogSingleDeviceTrailBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller shows, not any of the child fields.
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
   * Reached only from bind, so each argument has passed its null check.
   */
  private NewDialogSingleDeviceTrailBinding(@NonNull ConstraintLayout rootView,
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
  public static NewDialogSingleDeviceTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogSingleDeviceTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, which bind needs; passing true would
    // return the parent. The parent is still used to size the root's layout params.
    View root = inflater.inflate(R.layout.new_dialog_single_device_trail, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogSingleDeviceTrailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each failure breaks out with id naming the view that was just looked up. If only
    // tv_single_trail_title were missing, all eight earlier lookups would succeed and id would be
    // R.id.tv_single_trail_title when the break happens.
    missingId: {
      id = R.id.iv_single_tail_logo;
      ImageView ivSingleTailLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTailLogo == null) {
        break missingId;
      }

      id = R.id.iv_single_trail_backup;
      ImageView ivSingleTrailBackup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTrailBackup == null) {
        break missingId;
      }

      id = R.id.iv_single_trail_cloud;
      ImageView ivSingleTrailCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTrailCloud == null) {
        break missingId;
      }

      id = R.id.iv_single_trail_share;
      ImageView ivSingleTrailShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTrailShare == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_backup;
      TextView tvSingleTrailBackup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailBackup == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_cloud;
      TextView tvSingleTrailCloud = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailCloud == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_explain;
      TextView tvSingleTrailExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailExplain == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_share;
      TextView tvSingleTrailShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailShare == null) {
        break missingId;
      }

      id = R.id.tv_single_trail_title;
      TextView tvSingleTrailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTrailTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and each view found above must match its cast, or a
      // ClassCastException is thrown instead of the NullPointerException below.
      return new NewDialogSingleDeviceTrailBinding((ConstraintLayout) rootView, ivSingleTailLogo,
          ivSingleTrailBackup, ivSingleTrailCloud, ivSingleTrailShare, tvSingleTrailBackup,
          tvSingleTrailCloud, tvSingleTrailExplain, tvSingleTrailShare, tvSingleTrailTitle);
    }
    // The message uses the resource name rather than the raw int, so the missing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
