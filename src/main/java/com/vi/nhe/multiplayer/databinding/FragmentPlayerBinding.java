/*
 * Binds the fragment_player layout, whose root is a RelativeLayout, to eight required children,
 * including a PlayerViewAdapter and a plain View. Both inflate variants inflate the layout with
 * attachToRoot false and add it to the parent themselves only on request, then delegate to bind.
 * bind resolves the ids one after another, exits the labeled block on the first null and reports
 * that id in a NullPointerException. All references are final and are set only through the private
 * constructor.
 */
package com.vi.nhe.multiplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.multiplayer.R;
import com.vi.nhe.player.base.PlayerViewAdapter;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerViewAdapter playerClvpVideo;

  /**
   * Typed as a plain View, so any widget carrying player_iv_mask satisfies the lookup.
   */
  @NonNull
  public final View playerIvMask;

  @NonNull
  public final ProgressBar playerPbLoading;

  @NonNull
  public final RelativeLayout playerStatusBarContainer;

  @NonNull
  public final TextView playerTvMessage;

  @NonNull
  public final TextView playerTvName;

  @NonNull
  public final ImageView playerTvThumbnail;

  @NonNull
  public final TextView playerTvTime;

  /**
   * Reachable only through bind, after all eight lookups have succeeded.
   */
  private FragmentPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerViewAdapter playerClvpVideo, @NonNull View playerIvMask,
      @NonNull ProgressBar playerPbLoading, @NonNull RelativeLayout playerStatusBarContainer,
      @NonNull TextView playerTvMessage, @NonNull TextView playerTvName,
      @NonNull ImageView playerTvThumbnail, @NonNull TextView playerTvTime) {
    this.rootView = rootView;
    this.playerClvpVideo = playerClvpVideo;
    this.playerIvMask = playerIvMask;
    this.playerPbLoading = playerPbLoading;
    this.playerStatusBarContainer = playerStatusBarContainer;
    this.playerTvMessage = playerTvMessage;
    this.playerTvName = playerTvName;
    this.playerTvThumbnail = playerTvThumbnail;
    this.playerTvTime = playerTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root must still be placed in a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using a parent with attachToRoot false still lets the root pick up layout params from that
    // parent. Adding it separately keeps the return value the root view and not the parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    // Each lookup writes id first, so a break leaves the failing id in place for the error message
    // below.
    missingId: {
      id = R.id.player_clvp_video;
      PlayerViewAdapter playerClvpVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerClvpVideo == null) {
        break missingId;
      }

      id = R.id.player_iv_mask;
      View playerIvMask = ViewBindings.findChildViewById(rootView, id);
      if (playerIvMask == null) {
        break missingId;
      }

      id = R.id.player_pb_loading;
      ProgressBar playerPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerPbLoading == null) {
        break missingId;
      }

      id = R.id.player_status_bar_container;
      RelativeLayout playerStatusBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerStatusBarContainer == null) {
        break missingId;
      }

      id = R.id.player_tv_message;
      TextView playerTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (playerTvMessage == null) {
        break missingId;
      }

      id = R.id.player_tv_name;
      TextView playerTvName = ViewBindings.findChildViewById(rootView, id);
      if (playerTvName == null) {
        break missingId;
      }

      id = R.id.player_tv_thumbnail;
      ImageView playerTvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (playerTvThumbnail == null) {
        break missingId;
      }

      id = R.id.player_tv_time;
      TextView playerTvTime = ViewBindings.findChildViewById(rootView, id);
      if (playerTvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw.
      return new FragmentPlayerBinding((RelativeLayout) rootView, playerClvpVideo, playerIvMask,
          playerPbLoading, playerStatusBarContainer, playerTvMessage, playerTvName,
          playerTvThumbnail, playerTvTime);
    }
    // Only the first missing view is reported. Later ids are never looked up once one of them
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
