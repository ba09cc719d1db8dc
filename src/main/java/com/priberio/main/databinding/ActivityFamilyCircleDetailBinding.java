/*
 * Gives typed access to the children of the family-circle detail layout, some of them from outside
 * libraries (a circular image view and a custom edit text). inflate builds the view tree and hands
 * its root to bind. bind resolves ten children by id in a fixed order and either returns a
 * complete instance or throws naming the first id it could not find.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.example.widget.GeneralEditText.GeneralEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyCircleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerTitleTv;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CircleImageView detailsAvatarCiv;

  @NonNull
  public final GeneralEditText editNameEt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final Button saveBtnTv;

  @NonNull
  public final RecyclerView whoPicRv;

  private ActivityFamilyCircleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerTitleTv, @NonNull ConstraintLayout clTop,
      @NonNull ImageView closeIv, @NonNull CircleImageView detailsAvatarCiv,
      @NonNull GeneralEditText editNameEt, @NonNull ImageView ivClose, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llMiddle, @NonNull Button saveBtnTv, @NonNull RecyclerView whoPicRv) {
    this.rootView = rootView;
    this.centerTitleTv = centerTitleTv;
    this.clTop = clTop;
    this.closeIv = closeIv;
    this.detailsAvatarCiv = detailsAvatarCiv;
    this.editNameEt = editNameEt;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.llMiddle = llMiddle;
    this.saveBtnTv = saveBtnTv;
    this.whoPicRv = whoPicRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the explicit addView below,
    // which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCircleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break it names the child that was absent;
    // earlier lookups win when several are missing.
    missingId: {
      id = R.id.center_title_tv;
      TextView centerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleTv == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.details_avatar_civ;
      // The generic lookup casts to the declared type on assignment. A view with this id that is
      // not a CircleImageView fails with ClassCastException here instead of producing null.
      CircleImageView detailsAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (detailsAvatarCiv == null) {
        break missingId;
      }

      id = R.id.edit_name_et;
      GeneralEditText editNameEt = ViewBindings.findChildViewById(rootView, id);
      if (editNameEt == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      // ll_middle is also used in the family-circle layout. The search is limited to this root's
      // subtree, so the shared id finds this layout's own view.
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.save_btn_tv;
      Button saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.who_pic_rv;
      RecyclerView whoPicRv = ViewBindings.findChildViewById(rootView, id);
      if (whoPicRv == null) {
        break missingId;
      }

      // All ten children were found. The root cast still throws if the inflated top view is not a
      // ConstraintLayout.
      return new ActivityFamilyCircleDetailBinding((ConstraintLayout) rootView, centerTitleTv,
          clTop, closeIv, detailsAvatarCiv, editNameEt, ivClose, ivDelete, llMiddle, saveBtnTv,
          whoPicRv);
    }
    // Reports the failing id by its resource name; the NullPointerException carries that name in
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
