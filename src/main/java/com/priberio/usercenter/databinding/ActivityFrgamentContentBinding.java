/*
 * Binds a layout whose root is itself a FrameLayout, so bind performs no child lookups and never
 * reports a missing id. The two inflate overloads build the view tree, and bind wraps the root.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberio.usercenter.R;

public final class ActivityFrgamentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityFrgamentContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrgamentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrgamentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_frgament_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrgamentContentBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is what keeps a null root from being stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentFrame is the root itself, so contentFrame and getRoot() return the same FrameLayout,
    // and a root of any other type fails with a ClassCastException.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivityFrgamentContentBinding((FrameLayout) rootView, contentFrame);
  }
}
