/*
 * Binds the player_multi_layout_nhe layout, whose root is itself a CombPlayerView with no child
 * views to look up. inflate inflates the layout, optionally adds it to the parent, and passes it
 * to bind, which only null-checks and casts the root.
 */
package com.vi.nhe.multiplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vi.nhe.multiplayer.R;
import com.vi.nhe.player.comb.CombPlayerView;

public final class PlayerMultiLayoutNheBinding implements ViewBinding {
  @NonNull
  private final CombPlayerView rootView;

  /**
   * The only field is the root, so the private constructor just stores it.
   */
  private PlayerMultiLayoutNheBinding(@NonNull CombPlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CombPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMultiLayoutNheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMultiLayoutNheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted unless attachToParent is true, in which case addView throws.
    View root = inflater.inflate(R.layout.player_multi_layout_nhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMultiLayoutNheBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the only explicit check is on the root argument
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is some other view type.
    return new PlayerMultiLayoutNheBinding((CombPlayerView) rootView);
  }
}
