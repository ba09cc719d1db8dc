/*
 * Holds typed references to the icon and text children of the item_event_type_popupwindow layout,
 * whose root is a ConstraintLayout. inflate builds the view tree and passes it to bind, which
 * verifies both children exist before the private constructor runs, so neither field is ever null.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventTypePopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvItem;

  private ItemEventTypePopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTypeIcon, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivTypeIcon = ivTypeIcon;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself rather than parent;
    // the optional addView then attaches it.
    View root = inflater.inflate(R.layout.item_event_type_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTypePopupwindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Icon is checked before text, so when both ids are absent the exception names iv_type_icon.
      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemEventTypePopupwindowBinding((ConstraintLayout) rootView, ivTypeIcon, tvItem);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
