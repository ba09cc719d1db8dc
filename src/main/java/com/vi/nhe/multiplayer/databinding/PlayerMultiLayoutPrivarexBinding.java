/*
 * Binds the player_multi_layout_privarex layout, whose root is a PrivarexPlayerView with no bound
 * children. inflate inflates the layout without attaching it, adds it to the parent only when
 * asked, and hands it to bind. bind rejects a null root with a NullPointerException and then casts
 * it to the player view type.
 */
package com.vi.nhe.multiplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vi.nhe.multiplayer.R;
import com.vi.nhe.player.privarex.PrivarexPlayerView;

public final class PlayerMultiLayoutPrivarexBinding implements ViewBinding {
  @NonNull
  private final PrivarexPlayerView rootView;

  /**
   * Holds just the root view, stored once and returned by getRoot.
   */
  private PlayerMultiLayoutPrivarexBinding(@NonNull PrivarexPlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PrivarexPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMultiLayoutPrivarexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMultiLayoutPrivarexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root, and parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.player_multi_layout_privarex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMultiLayoutPrivarexBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a PrivarexPlayerView.
    return new PlayerMultiLayoutPrivarexBinding((PrivarexPlayerView) rootView);
  }
}
