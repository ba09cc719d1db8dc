/*
 * Binds the views of the popup_merge_stranger layout to typed final fields, so callers can reach
 * them without doing their own lookups. A caller either uses inflate, which inflates the layout
 * detached and hands its root to bind, or calls bind on a view that already holds the layout. bind
 * looks up nine child views by id in a fixed order and builds the binding only when all of them
 * are found. The first missing view stops the search and raises a NullPointerException naming its
 * resource. The root must be a ConstraintLayout, because bind casts it.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.ipc.R;
import com.priberio.main.ui.LoadingRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMergeStrangerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; each public field below is a view that bind finds
   * under it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llEmtpy;

  @NonNull
  public final LoadingRecyclerView rvFaceList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMerge;

  private PopupMergeStrangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull View divider, @NonNull FrameLayout flLoading,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llEmtpy,
      @NonNull LoadingRecyclerView rvFaceList, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvMerge) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.divider = divider;
    this.flLoading = flLoading;
    this.llBottom = llBottom;
    this.llEmtpy = llEmtpy;
    this.rvFaceList = rvFaceList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMerge = tvMerge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMergeStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back on its own and its layout attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMergeStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the
    // parent. Here the parent only supplies layout params, the addView below does the attaching,
    // and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.popup_merge_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMergeStrangerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break on the first null lookup leaves this block and falls through to the throw; only the
    // path where every view is found returns from inside it.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = ViewBindings.findChildViewById(rootView, id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_emtpy;
      RelativeLayout llEmtpy = ViewBindings.findChildViewById(rootView, id);
      if (llEmtpy == null) {
        break missingId;
      }

      id = R.id.rv_face_list;
      LoadingRecyclerView rvFaceList = ViewBindings.findChildViewById(rootView, id);
      if (rvFaceList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_merge;
      TextView tvMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvMerge == null) {
        break missingId;
      }

      return new PopupMergeStrangerBinding((ConstraintLayout) rootView, civFace, divider, flLoading,
          llBottom, llEmtpy, rvFaceList, tvCancel, tvConfirm, tvMerge);
    }
    // id still holds the lookup that failed. For example, if civFace and divider are found but
    // flLoading is not, id equals R.id.fl_loading and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
