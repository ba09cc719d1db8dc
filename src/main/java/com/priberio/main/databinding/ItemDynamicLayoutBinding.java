/*
 * Exposes the children of the item_dynamic_layout tree as typed fields: an avatar RecyclerView, a
 * thumbnail image, a time label and two plain views, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, which resolves each child by id once, so later access is a plain
 * field read. A root that was inflated elsewhere can also go straight to bind.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final ImageView sivThumbnail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDonut;

  @NonNull
  public final View vLine;

  private ItemDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAvatar, @NonNull ImageView sivThumbnail, @NonNull TextView tvTime,
      @NonNull View vDonut, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvAvatar = rvAvatar;
    this.sivThumbnail = sivThumbnail;
    this.tvTime = tvTime;
    this.vDonut = vDonut;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand below. Parent is still passed so the
    // root gets layout params suited to it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out with id still naming that view, while success returns from
    // inside the block, so the code after the block runs only when a view is missing. Lookups go
    // in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.rv_avatar;
      RecyclerView rvAvatar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.siv_thumbnail;
      ImageView sivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_donut;
      View vDonut = ViewBindings.findChildViewById(rootView, id);
      if (vDonut == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-id error.
      return new ItemDynamicLayoutBinding((ConstraintLayout) rootView, rvAvatar, sivThumbnail,
          tvTime, vDonut, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
