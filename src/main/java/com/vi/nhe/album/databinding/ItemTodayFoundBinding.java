/*
 * Inflates or wraps the item_today_found layout, whose root is a LinearLayout, and gives typed
 * access to the ivArrow and iv_item_icon image views and the tv_item_text text view. The inflate
 * overloads produce a view tree and pass it to bind, which checks that each of the three children
 * is present before building the binding. Whatever fails first decides the exception reported.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTodayFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemText;

  private ItemTodayFoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItemIcon = ivItemIcon;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout captured in bind, so the caller gets the same object that was
    // passed in or inflated.
    return rootView;
  }

  @NonNull
  public static ItemTodayFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot set to false gives the root its layout params without adding
   * it. The following addView then attaches it only on request, and that request needs a non-null
   * parent.
   */
  @NonNull
  public static ItemTodayFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayFoundBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // Example: if ivArrow and iv_item_icon resolve but tv_item_text does not, id was last set to
    // R.id.tv_item_text, and getResourceName turns that into the name shown in the message.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new ItemTodayFoundBinding((LinearLayout) rootView, ivArrow, ivItemIcon, tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
