/*
 * Binds the layout_live_mode_tip layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the tree, adds it to a parent if asked, and passes it to bind. bind looks up both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveModeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTwinkleBall;

  @NonNull
  public final TextView tvLiveModeText;

  /**
   * Private, so instances exist only through bind, after both children are confirmed non-null.
   */
  private LayoutLiveModeTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTwinkleBall, @NonNull TextView tvLiveModeText) {
    this.rootView = rootView;
    this.ivTwinkleBall = ivTwinkleBall;
    this.tvLiveModeText = tvLiveModeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveModeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveModeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attachment; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_live_mode_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveModeTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This is checked before tv_live_mode_text, so when both are absent only iv_twinkle_ball is
      // named in the error.
      id = R.id.iv_twinkle_ball;
      ImageView ivTwinkleBall = ViewBindings.findChildViewById(rootView, id);
      if (ivTwinkleBall == null) {
        break missingId;
      }

      id = R.id.tv_live_mode_text;
      TextView tvLiveModeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveModeText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutLiveModeTipBinding((LinearLayout) rootView, ivTwinkleBall, tvLiveModeText);
    }
    // Reached only after a break, with id still holding the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
