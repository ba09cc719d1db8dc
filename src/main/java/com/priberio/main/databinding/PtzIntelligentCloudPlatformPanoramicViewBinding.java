/*
 * Binds the eight views of the ptz_intelligent_cloud_platform_panoramic_view layout, including a
 * PanoramicDragView and its container, to public final fields. inflate turns the layout into a
 * detached root and passes it to bind, which searches under that root for each id in declaration
 * order. A binding is built only if all eight views are present. Otherwise the first absent id is
 * turned into its resource name and thrown in a NullPointerException. The root is cast to
 * ConstraintLayout, so the layout must use that type as its top view.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.ipc.R;
import com.example.widget.panoramicDragView.PanoramicDragView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PtzIntelligentCloudPlatformPanoramicViewBinding implements ViewBinding {
  /**
   * The inflated root itself; unlike the public fields, it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPtz;

  @NonNull
  public final ImageView ivRegenerate;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final LinearLayout panoramicStateLl;

  @NonNull
  public final PanoramicDragView ptzPanoramicView;

  @NonNull
  public final RelativeLayout ptzPanoramicViewContainerLl;

  @NonNull
  public final TextView tip1Tv;

  private PtzIntelligentCloudPlatformPanoramicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivPtz, @NonNull ImageView ivRegenerate,
      @NonNull ProgressBar loadingPb, @NonNull LinearLayout panoramicStateLl,
      @NonNull PanoramicDragView ptzPanoramicView,
      @NonNull RelativeLayout ptzPanoramicViewContainerLl, @NonNull TextView tip1Tv) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivPtz = ivPtz;
    this.ivRegenerate = ivRegenerate;
    this.loadingPb = loadingPb;
    this.panoramicStateLl = panoramicStateLl;
    this.ptzPanoramicView = ptzPanoramicView;
    this.ptzPanoramicViewContainerLl = ptzPanoramicViewContainerLl;
    this.tip1Tv = tip1Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtzIntelligentCloudPlatformPanoramicViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller places the returned root wherever it needs
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtzIntelligentCloudPlatformPanoramicViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's root. Attaching is left to the explicit addView, so bind
    // never receives the parent.
    View root = inflater.inflate(R.layout.ptz_intelligent_cloud_platform_panoramic_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and only after inflation, so the root is added with
      // the params produced for this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtzIntelligentCloudPlatformPanoramicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_ptz;
      ImageView ivPtz = ViewBindings.findChildViewById(rootView, id);
      if (ivPtz == null) {
        break missingId;
      }

      id = R.id.iv_regenerate;
      ImageView ivRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivRegenerate == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.panoramic_state_ll;
      LinearLayout panoramicStateLl = ViewBindings.findChildViewById(rootView, id);
      if (panoramicStateLl == null) {
        break missingId;
      }

      id = R.id.ptz_panoramic_view;
      PanoramicDragView ptzPanoramicView = ViewBindings.findChildViewById(rootView, id);
      if (ptzPanoramicView == null) {
        break missingId;
      }

      id = R.id.ptz_panoramic_view_container_ll;
      RelativeLayout ptzPanoramicViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (ptzPanoramicViewContainerLl == null) {
        break missingId;
      }

      id = R.id.tip1_tv;
      TextView tip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tip1Tv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. If the layout's top view is
      // not a ConstraintLayout, this cast fails with a ClassCastException rather than the
      // missing-view message.
      return new PtzIntelligentCloudPlatformPanoramicViewBinding((ConstraintLayout) rootView,
          ivFavorite, ivPtz, ivRegenerate, loadingPb, panoramicStateLl, ptzPanoramicView,
          ptzPanoramicViewContainerLl, tip1Tv);
    }
    // For example, if ptzPanoramicView is absent, id last held R.id.ptz_panoramic_view and the
    // exception names that resource; the container and tip lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
