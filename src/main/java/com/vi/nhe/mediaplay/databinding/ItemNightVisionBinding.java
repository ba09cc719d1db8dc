/*
 * Binds the item_night_vision layout: an ImageView, a TextView and a line view found by id under a
 * RelativeLayout root. Inflation goes through bind, which fails on the first id it cannot find,
 * checking iv_night_vision_check, then night_vision_tv, then v_line.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNightVisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNightVisionCheck;

  @NonNull
  public final TextView nightVisionTv;

  /**
   * This is not a separate child: bind stores the root itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlNightVisionRoot;

  @NonNull
  public final View vLine;

  private ItemNightVisionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNightVisionCheck, @NonNull TextView nightVisionTv,
      @NonNull RelativeLayout rlNightVisionRoot, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivNightVisionCheck = ivNightVisionCheck;
    this.nightVisionTv = nightVisionTv;
    this.rlNightVisionRoot = rlNightVisionRoot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNightVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNightVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind sees it first. The parent, if given, only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_night_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNightVisionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_night_vision_check;
      ImageView ivNightVisionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNightVisionCheck == null) {
        break missingId;
      }

      id = R.id.night_vision_tv;
      TextView nightVisionTv = ViewBindings.findChildViewById(rootView, id);
      if (nightVisionTv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this step cannot break out of the
      // block. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlNightVisionRoot = (RelativeLayout) rootView;

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemNightVisionBinding((RelativeLayout) rootView, ivNightVisionCheck,
          nightVisionTv, rlNightVisionRoot, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
