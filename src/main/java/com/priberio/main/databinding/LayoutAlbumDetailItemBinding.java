/*
 * Binds one album detail page from layout_album_detail_item: a TouchConstraintLayout root with a
 * ConstraintLayout container, an ImageView and a PlayerViewAdapter. Both inflate overloads funnel
 * into bind, which requires all three children and exposes the root both through getRoot and as
 * tclRoot.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.ipc.R;
import com.example.widget.touchconstraintlayout.TouchConstraintLayout;
import com.vi.nhe.player.base.PlayerViewAdapter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlbumDetailItemBinding implements ViewBinding {
  @NonNull
  private final TouchConstraintLayout rootView;

  @NonNull
  public final ImageView albumDetailImage;

  @NonNull
  public final PlayerViewAdapter albumDetailPlayer;

  @NonNull
  public final ConstraintLayout rlAlbumDetail;

  /**
   * Same instance as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final TouchConstraintLayout tclRoot;

  private LayoutAlbumDetailItemBinding(@NonNull TouchConstraintLayout rootView,
      @NonNull ImageView albumDetailImage, @NonNull PlayerViewAdapter albumDetailPlayer,
      @NonNull ConstraintLayout rlAlbumDetail, @NonNull TouchConstraintLayout tclRoot) {
    this.rootView = rootView;
    this.albumDetailImage = albumDetailImage;
    this.albumDetailPlayer = albumDetailPlayer;
    this.rlAlbumDetail = rlAlbumDetail;
    this.tclRoot = tclRoot;
  }

  @Override
  @NonNull
  public TouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout parameters here. Attaching is done separately,
    // so it happens after inflation and before binding.
    View root = inflater.inflate(R.layout.layout_album_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, player, container. A missing one breaks out with id left at
    // its value. For a layout lacking the player, the exception reports album_detail_player and
    // the container is never searched.
    missingId: {
      id = R.id.album_detail_image;
      ImageView albumDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailImage == null) {
        break missingId;
      }

      id = R.id.album_detail_player;
      PlayerViewAdapter albumDetailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailPlayer == null) {
        break missingId;
      }

      id = R.id.rl_album_detail;
      ConstraintLayout rlAlbumDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumDetail == null) {
        break missingId;
      }

      // The child lookup only searches beneath the root, so the root is cast instead. A root of
      // another class throws ClassCastException here.
      TouchConstraintLayout tclRoot = (TouchConstraintLayout) rootView;

      return new LayoutAlbumDetailItemBinding((TouchConstraintLayout) rootView, albumDetailImage,
          albumDetailPlayer, rlAlbumDetail, tclRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
