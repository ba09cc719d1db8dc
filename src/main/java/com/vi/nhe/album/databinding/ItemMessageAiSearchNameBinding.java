/*
 * Holds typed references to the count and name text views of the item_message_ai_search_name
 * layout, whose root is a ConstraintLayout. inflate inflates the layout and delegates to bind,
 * which checks both ids in order and throws on the first absent one, so neither field of a
 * returned binding is null.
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

public final class ItemMessageAiSearchNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  private ItemMessageAiSearchNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAiSearchNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAiSearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for binding; the optional addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_ai_search_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAiSearchNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // txtCount is checked before txtName, so with both ids absent the exception names txtCount.
      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Both fields share the TextView type, so the argument order must match the constructor's to
      // bind each view correctly.
      return new ItemMessageAiSearchNameBinding((ConstraintLayout) rootView, txtCount, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
