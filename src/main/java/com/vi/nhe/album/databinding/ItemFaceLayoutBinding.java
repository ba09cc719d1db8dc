/*
 * Holds typed references to the four required children of the item_face_layout layout under a
 * ConstraintLayout root: a circular avatar image, a selection image and two text views. inflate
 * inflates the layout and delegates to bind, which resolves ids in a fixed order and throws on the
 * first missing one, so every field of a returned binding is non-null. The avatar type comes from
 * the de.hdodenhof circleimageview library.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.album.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFaceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup to a CircleImageView variable, so a different view class under
   * ci_avatar fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final ImageView ivFaceSelect;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemFaceLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_face_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow field order, so the avatar id is reported first when several are missing.
      id = R.id.ci_avatar;
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.iv_face_select;
      ImageView ivFaceSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceSelect == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ItemFaceLayoutBinding((ConstraintLayout) rootView, ciAvatar, ivFaceSelect,
          tvNickName, tvTime);
    }
    // The thrown message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
