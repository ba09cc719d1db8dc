/*
 * inflate loads the message-centre layout and passes its root to bind. bind looks up each view by
 * id in turn and either builds the holder or throws, naming the first id it could not find. The
 * root is cast to LinearLayout, so the layout's top element has to be one.
 */
package com.priberio.jiguang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.jiguang.R;

/**
 * Holds typed references to every id-bearing view of activity_center_msg. All of them are
 * required, so an instance exists only when every view was found.
 */
public final class ActivityCenterMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMarkAllRead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  private ActivityCenterMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMarkAllRead, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCount, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMarkAllRead = ivMarkAllRead;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so it gets layout params suited
    // to that parent. It is added by hand only when asked, and the layout's own root is always
    // what gets bound.
    View root = inflater.inflate(R.layout.activity_center_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labelled block: each failed lookup jumps past the return with id still holding that view's
    // id. Only when all five lookups succeed does the method return.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mark_all_read;
      ImageView ivMarkAllRead = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkAllRead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCenterMsgBinding((LinearLayout) rootView, ivBack, ivMarkAllRead,
          recyclerView, tvCount, tvEmpty);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the missing id
    // exactly, for example one ending in ":id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
