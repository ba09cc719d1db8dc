/*
 * Binds the card-style list popup layout: an arrow image, a top background view and a RecyclerView
 * under a ConstraintLayout root. inflate creates the tree, optionally attaches it, and passes it
 * to bind. bind resolves the three children in a fixed order into final fields. It throws on the
 * first one it cannot find.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.widget.R;

public final class PopwindowListCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bgTop;

  @NonNull
  public final RecyclerView rvList;

  private PopwindowListCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull View bgTop, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bgTop = bgTop;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent only supplies layout params and the root
    // is what bind receives.
    View root = inflater.inflate(R.layout.popwindow_list_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowListCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Order is arrow, bgTop, rv_list. For example, if the arrow is absent, the break happens at
    // once and the message names arrow. This is so even if the list is also missing.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bgTop;
      // bgTop is typed as plain View, so any view class with this id satisfies the lookup.
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This is reached only when all three children exist. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PopwindowListCardBinding((ConstraintLayout) rootView, arrow, bgTop, rvList);
    }
    // The resource name of the failing id makes the exception identify the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
