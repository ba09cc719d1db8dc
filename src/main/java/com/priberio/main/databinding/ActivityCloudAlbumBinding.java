/*
 * Gives typed access to the nine views of the activity_cloud_album layout, rooted in a
 * FrameLayout. inflate builds the view tree and hands it to bind. bind looks up each view by id in
 * field order and passes them all to the private constructor. A missing view ends the lookup with
 * a NullPointerException that names the id. A view of the wrong class throws ClassCastException at
 * its typed assignment instead.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.priberio.ipc.R;
import com.example.layout.guideMaskLayout.GuideMaskLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCloudAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the imported GuideMaskLayout, so the view with id album_guide_mask must be that class
   * or a subclass, or bind fails at the assignment.
   */
  @NonNull
  public final GuideMaskLayout albumGuideMask;

  /**
   * Held as a plain View, so any widget class with the anchorTitle id satisfies the lookup.
   */
  @NonNull
  public final View anchorTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a CheckBox, so callers get its checked state through this field.
   */
  @NonNull
  public final CheckBox ivEdit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvGuideTip;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCloudAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull GuideMaskLayout albumGuideMask, @NonNull View anchorTitle,
      @NonNull ImageView ivBack, @NonNull CheckBox ivEdit, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCloud, @NonNull TextView tvGuideTip, @NonNull TextView tvLocal,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.albumGuideMask = albumGuideMask;
    this.anchorTitle = anchorTitle;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.rlTitle = rlTitle;
    this.tvCloud = tvCloud;
    this.tvGuideTip = tvGuideTip;
    this.tvLocal = tvLocal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so it carries no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; parent must be
    // non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_cloud_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudAlbumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // not found. For example, if only tv_local is missing, the first six lookups succeed and the
    // message names tv_local.
    missingId: {
      id = R.id.album_guide_mask;
      GuideMaskLayout albumGuideMask = ViewBindings.findChildViewById(rootView, id);
      if (albumGuideMask == null) {
        break missingId;
      }

      id = R.id.anchorTitle;
      View anchorTitle = ViewBindings.findChildViewById(rootView, id);
      if (anchorTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      // The generic lookup casts to the local's declared type, so a layout that declares iv_edit
      // as a plain ImageView fails here with ClassCastException rather than with the missing-view
      // error.
      CheckBox ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cloud;
      TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      TextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast assumes the layout root is a
      // FrameLayout.
      return new ActivityCloudAlbumBinding((FrameLayout) rootView, albumGuideMask, anchorTitle,
          ivBack, ivEdit, rlTitle, tvCloud, tvGuideTip, tvLocal, viewpager);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
