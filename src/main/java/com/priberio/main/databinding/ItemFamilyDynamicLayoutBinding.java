/*
 * Gives typed access to the item_family_dynamic_layout tree: a circular avatar, a face-select
 * image, a nickname and a time label under a ConstraintLayout root. The inflate overloads inflate
 * the layout and hand the root to bind. bind finds each of the four children by id and fails on
 * the first one that is absent. bind can also be called on a root inflated elsewhere.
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

import com.priberio.ipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final ImageView ivFaceSelect;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemFamilyDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ciAvatar, @NonNull ImageView ivFaceSelect,
      @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivFaceSelect = ivFaceSelect;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view the item
    // root rather than the parent. Passing parent still lets the root take its layout params.
    View root = inflater.inflate(R.layout.item_family_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDynamicLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ci_avatar;
      // The cast requires the view under ci_avatar to be a CircleImageView; a view of another type
      // throws ClassCastException, not the missing-id error.
      CircleImageView ciAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.iv_face_select;
      ImageView ivFaceSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFaceSelect == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFamilyDynamicLayoutBinding((ConstraintLayout) rootView, ciAvatar, ivFaceSelect,
          tvNickName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
