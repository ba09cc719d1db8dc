/*
 * Binds a list-item layout whose ConstraintLayout root holds eleven required views: a
 * RecyclerView, a ProgressBar, a RelativeLayout, a nested ConstraintLayout, three image views and
 * four text views. inflate expands the layout, optionally adds it to a parent, and hands the root
 * to bind. bind resolves every child by ID in a fixed order and calls the private constructor only
 * after all of them succeed, so each public field is non-null once the object exists. All fields
 * are final, so a different root needs a new binding from bind.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAllEventBinding implements ViewBinding {
  /**
   * This is the layout's own root returned by getRoot. clDisplayArea is a separate descendant
   * found by ID, not this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarRv;

  @NonNull
  public final ConstraintLayout clDisplayArea;

  @NonNull
  public final ImageView imgAI;

  @NonNull
  public final ImageView ivPlayControllButton;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ProgressBar pbPlayPercent;

  @NonNull
  public final RelativeLayout rlPlayControllButton;

  @NonNull
  public final ImageView thumbIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView txtAIDesc;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameters follow the same order as the lookups.
   */
  private ItemAllEventBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView avatarRv,
      @NonNull ConstraintLayout clDisplayArea, @NonNull ImageView imgAI,
      @NonNull ImageView ivPlayControllButton, @NonNull TextView nameTv,
      @NonNull ProgressBar pbPlayPercent, @NonNull RelativeLayout rlPlayControllButton,
      @NonNull ImageView thumbIv, @NonNull TextView timeTv, @NonNull TextView tvDuration,
      @NonNull TextView txtAIDesc) {
    this.rootView = rootView;
    this.avatarRv = avatarRv;
    this.clDisplayArea = clDisplayArea;
    this.imgAI = imgAI;
    this.ivPlayControllButton = ivPlayControllButton;
    this.nameTv = nameTv;
    this.pbPlayPercent = pbPlayPercent;
    this.rlPlayControllButton = rlPlayControllButton;
    this.thumbIv = thumbIv;
    this.timeTv = timeTv;
    this.tvDuration = tvDuration;
    this.txtAIDesc = txtAIDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // leaving attachment to the code below.
    View root = inflater.inflate(R.layout.item_all_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllEventBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // There are eleven lookups, each preceded by storing its ID in id. The first miss breaks out
    // with id still naming that view, and later views are not checked. For example, if both
    // pb_play_percent and tv_duration are absent, only pb_play_percent is reported.
    missingId: {
      id = R.id.avatar_rv;
      RecyclerView avatarRv = ViewBindings.findChildViewById(rootView, id);
      if (avatarRv == null) {
        break missingId;
      }

      id = R.id.cl_display_area;
      // This is found among the root's descendants, so it is a different object from rootView.
      ConstraintLayout clDisplayArea = ViewBindings.findChildViewById(rootView, id);
      if (clDisplayArea == null) {
        break missingId;
      }

      id = R.id.imgAI;
      ImageView imgAI = ViewBindings.findChildViewById(rootView, id);
      if (imgAI == null) {
        break missingId;
      }

      id = R.id.iv_play_controll_button;
      ImageView ivPlayControllButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayControllButton == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pb_play_percent;
      // The result type comes from the assignment, so a view with ID pb_play_percent that is not a
      // ProgressBar throws ClassCastException rather than breaking out.
      ProgressBar pbPlayPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayPercent == null) {
        break missingId;
      }

      id = R.id.rl_play_controll_button;
      RelativeLayout rlPlayControllButton = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayControllButton == null) {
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

      id = R.id.txtAIDesc;
      TextView txtAIDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAIDesc == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemAllEventBinding((ConstraintLayout) rootView, avatarRv, clDisplayArea, imgAI,
          ivPlayControllButton, nameTv, pbPlayPercent, rlPlayControllButton, thumbIv, timeTv, tvDuration,
          txtAIDesc);
    }
    // getResourceName converts the failing int ID into its package:type/entry name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
