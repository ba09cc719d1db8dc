/*
 * Wraps tv_live_free_trial, a layout whose only view is a TextView root, so callers work directly
 * on getRoot. Inflation creates the view unattached, adds it to the parent only when asked, and
 * bind null-checks the view and casts it.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;

/** @noinspection ALL*/
public final class TvLiveFreeTrialBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TvLiveFreeTrialBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvLiveFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvLiveFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_live_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvLiveFreeTrialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root of any other type fails with ClassCastException.
    return new TvLiveFreeTrialBinding((TextView) rootView);
  }
}
