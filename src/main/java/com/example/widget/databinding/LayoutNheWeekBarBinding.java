/*
 * Wraps a layout that exposes no child views, keeping only a root view. inflate adds the layout's
 * contents straight into the given parent, and that parent becomes the binding's root.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNheWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutNheWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNheWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, because the inflated content goes directly into it and it is the view
    // returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so no separate addView is needed.
    inflater.inflate(R.layout.layout_nhe_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNheWeekBarBinding bind(@NonNull View rootView) {
    // bind only checks for null and wraps the view; it looks up no children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNheWeekBarBinding(rootView);
  }
}
