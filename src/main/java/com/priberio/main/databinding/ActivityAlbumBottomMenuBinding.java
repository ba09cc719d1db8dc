/*
 * Binds the activity_album_bottom_menu layout: a LinearLayout root holding four TextViews that are
 * looked up by id. inflate creates the tree, and bind resolves btnDelete, btnDown, btnRename and
 * btnShare in that order, throwing on the first absent one. layBottom is simply the root itself.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAlbumBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDown;

  @NonNull
  public final TextView btnRename;

  @NonNull
  public final TextView btnShare;

  /**
   * Refers to the same LinearLayout as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout layBottom;

  private ActivityAlbumBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnDown, @NonNull TextView btnRename,
      @NonNull TextView btnShare, @NonNull LinearLayout layBottom) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDown = btnDown;
    this.btnRename = btnRename;
    this.btnShare = btnShare;
    this.layBottom = layBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBottomMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDown;
      TextView btnDown = ViewBindings.findChildViewById(rootView, R.id.btnDown);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnRename;
      TextView btnRename = ViewBindings.findChildViewById(rootView, R.id.btnRename);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, R.id.btnShare);
      if (btnShare == null) {
        break missingId;
      }

      // layBottom is the root itself, so it comes from a cast rather than a lookup; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout layBottom = (LinearLayout) rootView;

      return new ActivityAlbumBottomMenuBinding((LinearLayout) rootView, btnDelete, btnDown,
          btnRename, btnShare, layBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
