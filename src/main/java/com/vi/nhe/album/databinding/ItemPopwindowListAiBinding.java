/*
 * Inflates or wraps the item_popwindow_list_ai layout and returns typed references to its root
 * ConstraintLayout, its line view and its tv_item text view. Both inflate overloads end in bind,
 * which looks each child up once and builds a binding whose fields cannot change afterwards. The
 * constructor is private, so one of the three static factories is the only way to get an instance.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPopwindowListAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvItem;

  private ItemPopwindowListAiBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.line = line;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowListAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root can get layout params from it, because
   * inflation never attaches. Attaching is a separate addView call, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemPopwindowListAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popwindow_list_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowListAiBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run in field order. For example, if line is found but tv_item is not, id still holds
    // R.id.tv_item at the break, so the exception message names tv_item.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // both children were found.
      return new ItemPopwindowListAiBinding((ConstraintLayout) rootView, line, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
