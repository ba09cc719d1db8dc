/*
 * The layout_text_tab_landalix layout is a single TextView, so there is no child to look up. bind
 * only checks the root for null and casts it, and both fields end up holding that one view.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevio.landalix.widget.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTextTabLandalixBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same view as rootView, so changing text through either field changes the one TextView.
   */
  @NonNull
  public final TextView tvTab;

  private LayoutTextTabLandalixBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextTabLandalixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextTabLandalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_tab_landalix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextTabLandalixBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding null fields could be
    // returned; instead the call fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws a ClassCastException here.
    TextView tvTab = (TextView) rootView;

    return new LayoutTextTabLandalixBinding((TextView) rootView, tvTab);
  }
}
