/*
 * Binds the layout_margin_tab layout, a LinearLayout root with an ImageView and a TextView.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind looks up
 * both children in order and creates the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class LayoutMarginTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the tv prefix, this field holds an ImageView, and the lookup below assigns it as one.
   */
  @NonNull
  public final ImageView tvTabIndicator;

  @NonNull
  public final TextView tvTabText;

  private LayoutMarginTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvTabIndicator, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.tvTabIndicator = tvTabIndicator;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarginTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarginTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent's layout params apply; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_margin_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarginTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // If tv_tab_indicator is absent, the break happens here with id unchanged, and tv_tab_text
      // is never searched.
      id = R.id.tv_tab_indicator;
      ImageView tvTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutMarginTabBinding((LinearLayout) rootView, tvTabIndicator, tvTabText);
    }
    // Produces the readable resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
