/*
 * Wraps a layout whose root view is itself a CombPlayerView, so the binding has no child fields
 * and callers reach the player through getRoot. Both inflate overloads end in bind, which
 * null-checks the root and casts it.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.player.comb.CombPlayerView;

import androidx.viewbinding.ViewBinding;

/** @noinspection ALL*/
public final class PlayerLayoutCombBinding implements ViewBinding {
  @NonNull
  private final CombPlayerView rootView;

  private PlayerLayoutCombBinding(@NonNull CombPlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CombPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutCombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive layout params from
    // it without adding the view. Attaching happens below, and a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.player_layout_comb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutCombBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayerLayoutCombBinding((CombPlayerView) rootView);
  }
}
