/*
 * Binds the activity_advert_launch_hot layout, whose root is a FrameLayout and which looks up no
 * child views; the root serves as both the root and the flContainer field.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAdvertLaunchHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityAdvertLaunchHotBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertLaunchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertLaunchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advert_launch_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertLaunchHotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer and the root are the same object, so changes made through either field affect
    // the one FrameLayout.
    FrameLayout fl_container = (FrameLayout) rootView;

    return new ActivityAdvertLaunchHotBinding((FrameLayout) rootView, fl_container);
  }
}
