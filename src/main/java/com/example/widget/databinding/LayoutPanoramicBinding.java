/*
 * Binds the layout_panoramic layout, a RelativeLayout root with two ImageViews. inflate builds the
 * tree, optionally adds it to a parent, and passes it to bind. bind looks up both images and
 * creates the binding only if both exist. Otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPanoramicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPanoramic;

  @NonNull
  public final ImageView ivRec;

  /**
   * Private, so instances come only from bind, after both images have been found.
   */
  private LayoutPanoramicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPanoramic,
      @NonNull ImageView ivRec) {
    this.rootView = rootView;
    this.ivPanoramic = ivPanoramic;
    this.ivRec = ivRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanoramicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanoramicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_panoramic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanoramicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_panoramic;
      // iv_panoramic is searched before iv_rec, so when both are absent only iv_panoramic is
      // reported.
      ImageView ivPanoramic = ViewBindings.findChildViewById(rootView, id);
      if (ivPanoramic == null) {
        break missingId;
      }

      id = R.id.iv_rec;
      ImageView ivRec = ViewBindings.findChildViewById(rootView, id);
      if (ivRec == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPanoramicBinding((RelativeLayout) rootView, ivPanoramic, ivRec);
    }
    // Resolves the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
