/*
 * Binds a list-child layout whose ConstraintLayout root also serves as the clDisplayArea view,
 * plus seven required descendants. inflate expands the layout, attaches it by hand only on
 * request, and passes the root to bind. bind casts the root for clDisplayArea and then looks up
 * the remaining views by ID in a fixed order. It throws on the first missing one, so a constructed
 * binding has every field set.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAllListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clDisplayArea;

  @NonNull
  public final ConstraintLayout clEventPlayControl;

  @NonNull
  public final ImageView ivEventStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ProgressBar pbPlayPercent;

  @NonNull
  public final ImageView thumbIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvDuration;

  /**
   * The constructor is private, so only bind creates instances, after all seven lookups have
   * returned views.
   */
  private ItemAllListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDisplayArea, @NonNull ConstraintLayout clEventPlayControl,
      @NonNull ImageView ivEventStatus, @NonNull ImageView ivType,
      @NonNull ProgressBar pbPlayPercent, @NonNull ImageView thumbIv, @NonNull TextView timeTv,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.clDisplayArea = clDisplayArea;
    this.clEventPlayControl = clEventPlayControl;
    this.ivEventStatus = ivEventStatus;
    this.ivType = ivType;
    this.pbPlayPercent = pbPlayPercent;
    this.thumbIv = thumbIv;
    this.timeTv = timeTv;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root even when a parent is given; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_all_list_child, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllListChildBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // id is first assigned at the first lookup below. The cast before it needs no id because a
    // failed cast throws ClassCastException directly, not through this block.
    missingId: {
      // clDisplayArea is the root itself, not a child. For that reason it gets a cast here and is
      // absent from the lookup chain.
      ConstraintLayout clDisplayArea = (ConstraintLayout) rootView;

      // From this point each lookup records its ID first, so a break names the first missing view.
      // For example, if iv_type and time_tv are both absent, only iv_type is reported.
      id = R.id.cl_event_play_control;
      ConstraintLayout clEventPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (clEventPlayControl == null) {
        break missingId;
      }

      id = R.id.iv_event_status;
      ImageView ivEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEventStatus == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.pb_play_percent;
      ProgressBar pbPlayPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayPercent == null) {
        break missingId;
      }

      id = R.id.thumb_iv;
      ImageView thumbIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as clDisplayArea, through
      // the earlier cast.
      return new ItemAllListChildBinding((ConstraintLayout) rootView, clDisplayArea, clEventPlayControl,
          ivEventStatus, ivType, pbPlayPercent, thumbIv, timeTv, tvDuration);
    }
    // The thrown message shows the resource name of whichever ID id held when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
