/*
 * Holds the PrivarexPlayerView that forms the root of player_layout_privarex, and looks up no
 * children. inflate creates the view unattached, adds it to the parent only on request, and passes
 * it to bind, which rejects a null root before casting.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.player.privarex.PrivarexPlayerView;

import androidx.viewbinding.ViewBinding;

/** @noinspection ALL*/
public final class PlayerLayoutPrivarexBinding implements ViewBinding {
  @NonNull
  private final PrivarexPlayerView rootView;

  private PlayerLayoutPrivarexBinding(@NonNull PrivarexPlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PrivarexPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutPrivarexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutPrivarexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_layout_privarex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutPrivarexBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PrivarexPlayerView fails with ClassCastException.
    return new PlayerLayoutPrivarexBinding((PrivarexPlayerView) rootView);
  }
}
